/*
 * The base of a package that a prerequisite names, holding the package's name.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A package with a name.
 */
public abstract class OipchPackage implements OipchICompatComparable
{
    /**
     * The package's name.
     */
    private String m_sName;

    /**
     * @return The package's name.
     */
    public String getName()
    {
        return m_sName;
    }

    /**
     * @param sName The package's name.
     */
    public void setName(String sName)
    {
        m_sName = sName;
    }

    /**
     * @return The name to show for the package: its name.
     */
    public String getDisplayName()
    {
        return m_sName;
    }
}
