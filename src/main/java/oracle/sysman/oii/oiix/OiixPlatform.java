/*
 * Tells the platform ID of the machine the installer runs on, from the os.name property.
 */
package oracle.sysman.oii.oiix;

/**
 * Static-only helper for platform IDs.
 */
public class OiixPlatform
{
    private OiixPlatform()
    {
    }

    /**
     * @return 46 on Linux, 453 on SunOS, 912 on Windows, 0 on any other platform.
     */
    public static int getCurrentPlatform()
    {
        String sOsName = System.getProperty("os.name");
        if (sOsName.equals("Linux"))
            return 46;
        if (sOsName.equals("SunOS"))
            return 453;
        if (sOsName.startsWith("Windows"))
            return 912;
        return 0;
    }
}
