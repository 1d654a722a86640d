/*
 * File operations of the installer.
 */
package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * Static-only helper for files.
 */
public class OiixFileOps
{
    private OiixFileOps()
    {
    }

    /**
     * Makes the folder and any parents it lacks.
     * @param oDir The folder.
     */
    public static void mkdirs(File oDir)
    {
        oDir.mkdirs();
    }
}
