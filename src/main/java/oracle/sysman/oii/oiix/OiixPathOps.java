/*
 * Path operations of the installer: joining a folder and a name, and finding a path's parent.
 */
package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * Static-only helper for paths.
 */
public class OiixPathOps
{
    private OiixPathOps()
    {
    }

    /**
     * @param sDir The folder; an empty one gives the name alone.
     * @param sName The name within the folder.
     * @return The folder and the name joined with the separator.
     */
    public static String concatPath(String sDir, String sName)
    {
        if (sDir.length() == 0)
            return sName;
        return new File(sDir, sName).getPath();
    }

    /**
     * @param sPath A path, absolute or relative to the working folder.
     * @return The absolute path of its parent folder.
     */
    public static String getParentDir(String sPath)
    {
        return new File(sPath).getAbsoluteFile().getParent();
    }
}
