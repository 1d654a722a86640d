/*
 * Describes a Linux package requirement by name and optional version, and compares an installed
 * package against it. setProperty fills the name and version from NAME and VERSION properties.
 * compare splits the installed name at the expected name plus '-' and treats the rest as the
 * version. It normalises both versions, checks them with isVersionStringOK, and hands them to
 * OipchVersion for the comparison.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.StringTokenizer;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Holds information about LINUX package
 */
public class OipchLinuxPackage extends OipchPackage
{
    /**
     * An empty string means no version was given; getDisplayName and compare both test for "".
     */
    private String m_version = "";

    /**
     * Constructor
     */
    OipchLinuxPackage()
    {
    }

    /**
     * Checks if a version string is valid.
     * @param ver The version string to check.
     */
    private boolean isVersionStringOK(String ver)
    {
        // every dot separated part must be numeric
        StringTokenizer strtok = new StringTokenizer(ver, ".");
        while(strtok.hasMoreTokens())
        {
            try
            {
                Integer.parseInt(strtok.nextToken());
            }
            catch(NumberFormatException e)
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Overridden from the parent class.
     * Will build expected package name including version if provided. 
     */
    public String getDisplayName()
    {
        // With name "pkg" and version "1.2" this returns "pkg-1.2".
        if (m_version.equals(""))
            return super.getDisplayName();
        else
            return getName() + "-" + m_version;
    }
    
    /**
     * Compare the actual package to the expected package. Use the 'this' package as the actual version and gauge that
     * against the version required. The expected version.
     * 
     * @param other The expected version package.
     * @return 8 if the names do not match or a version has a format that cannot be processed,
     * 1 if the name matches and no version is provided in the properties,
     * otherwise the result of comparing the actual version with the expected version.
     **/
    public int compare(Object other)
    {
        int iResult = 8;
        // Get the actual package.
        String actual = this.getName();

        // Get the expected package 
        String expected = ((OipchLinuxPackage)other).getName();
        
        // Does the actual name start with the expected name followed by '-' ?
        if(actual.indexOf(expected)==0 && actual.length() > expected.length()
                && actual.charAt(expected.length()) == '-')
        {
            String actVer = actual.substring(expected.length() + 1);
            // has the version been provided as a property?
            String expVer = ((OipchLinuxPackage)other).getVersion();
            // With no expected version, any suffix after "name-" counts as a match, even a
            // non-numeric one.
            if(expVer.equals(""))
            {
                // The name is the same and the version is not provided. Name matches.
                iResult = 1;
            }
            else
            {
                // Prepare versions. 
                // Replace all '-' with '.' so that the comparison utility is ok.
                expVer = expVer.replace('-','.');

                // Check for non numeric characters.
                if (!isVersionStringOK(expVer)){
                    return iResult;
                }

                actVer = actVer.replace('-','.');

                // Check for non numeric characters.
                if (!isVersionStringOK(actVer)){
                    return iResult;
                }

                // Compare versions.
                OipchVersion actObj = new OipchVersion(actVer);
                OipchVersion expObj = new OipchVersion(expVer);
                // The result of OipchVersion.compare is returned unchanged.
                iResult = actObj.compare(expObj);
            }
        }
        return iResult;
    }

    /**
     * Check compatibility with an object
     * @param obj Object to check
     * @return always true right now
     */
    public boolean isCompatible(Object obj)
    {
        // Both overloads return true regardless of the argument.
        return true;
    }

    /**
     * Check compatibility with an OipchICompatComparable
     * @param p1 OipchICompatComparable to check
     * @return always true right now
     */
    public boolean isCompatible(OipchICompatComparable p1)
    {
        return true;
    }


    /**
     * Set java.lang.String m_version property value
     * @param vers java.lang.String
     */
    public void setVersion(String vers)
    {
        m_version = vers;
    }

    /**
     * Get java.lang.String m_version property value
     * @return java.lang.String
     */
    public String getVersion()
    {
        return (m_version);
    }


    /**
     * Only NAME and VERSION are accepted. Any other property name throws
     * OipchIncorrectPackageFormatException with message OUI-11104 from the resource bundle,
     * formatted with the property name and value.
     */
    void setProperty(String sPropName, String sValue) throws OipchIncorrectPackageFormatException
    {
        if (sPropName.equals("NAME"))
            setName(sValue);
        else if (sPropName.equals("VERSION"))
            setVersion(sValue);
        else
        {
            String args[] = {sPropName, sValue};
            throw new OipchIncorrectPackageFormatException("OUI-11104", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipch.resources.OipchRuntimeRes", "OUI-11104", args));
        }
    }
}
