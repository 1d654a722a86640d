/*
 * The base of a kernel property: a named value read from the kernel, which a prerequisite can
 * compare with what it needs.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A kernel property's name and value.
 */
public abstract class OipchKernelProperty
{
    /**
     * The property's name.
     */
    private String m_sName;

    /**
     * The property's value.
     */
    private Object m_oValue;

    /**
     * Constructor
     * @param sName The property's name.
     * @param oValue The property's value.
     */
    protected OipchKernelProperty(String sName, Object oValue)
    {
        m_sName = sName;
        m_oValue = oValue;
    }

    /**
     * @return The property's name.
     */
    public String getName()
    {
        return m_sName;
    }

    /**
     * @return The property's value.
     */
    public Object getValue()
    {
        return m_oValue;
    }
}
