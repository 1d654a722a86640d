/*
 * Unix operations of the installer. sysFunctionEnglish runs a command line through /bin/sh with
 * the C locale, so that the programs it starts print English.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * Static-only helper for Unix operations.
 */
public class OiipuUnixOps
{
    private OiipuUnixOps()
    {
    }

    /**
     * Runs a command line through /bin/sh -c with LC_ALL and LANG set to C, and waits for it.
     * The command line brings its own redirection of the output.
     * @param sCommand The command line.
     * @return The exit status of the shell.
     * @throws OiilNativeException When the shell cannot be started or the wait is interrupted.
     */
    public static int sysFunctionEnglish(String sCommand) throws OiilNativeException
    {
        ProcessBuilder oBuilder = new ProcessBuilder("/bin/sh", "-c", sCommand).inheritIO();
        oBuilder.environment().put("LC_ALL", "C");
        oBuilder.environment().put("LANG", "C");
        try
        {
            return oBuilder.start().waitFor();
        }
        catch (IOException | InterruptedException e)
        {
            throw new OiilNativeException(e);
        }
    }
}
