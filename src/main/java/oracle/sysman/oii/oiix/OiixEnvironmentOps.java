/*
 * Reads the environment variables of the installer's process.
 */
package oracle.sysman.oii.oiix;

/**
 * Static-only helper for environment variables.
 */
public class OiixEnvironmentOps
{
    private OiixEnvironmentOps()
    {
    }

    /**
     * @param sName The variable's name.
     * @return Its value, or null when it is unset.
     */
    public static String getEnv(String sName)
    {
        return System.getenv(sName);
    }
}
