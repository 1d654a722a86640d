/*
 * Reads texts from the installer's resource bundles and fills in their arguments.
 */
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Static-only helper for resource bundles.
 */
public class OiixResourceBundle
{
    private OiixResourceBundle()
    {
    }

    /**
     * @param sBundle The bundle's name.
     * @param sKey The text's key in the bundle.
     * @param asArgs The arguments, in the text as {0}, {1} and so on.
     * @return The text formatted with the arguments.
     */
    public static String getString(String sBundle, String sKey, String[] asArgs)
    {
        return MessageFormat.format(ResourceBundle.getBundle(sBundle).getString(sKey), (Object[])asArgs);
    }
}
