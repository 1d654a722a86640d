/*
 * An amount of memory: a size in a unit.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A memory size.
 */
public class OipchMemory
{
    /**
     * The size, in m_iUnit.
     */
    private long m_lSize;

    /**
     * The unit of the size.
     */
    private int m_iUnit;

    /**
     * @param lSize The size.
     * @param iUnit The unit of the size.
     */
    public void setSize(long lSize, int iUnit)
    {
        m_lSize = lSize;
        m_iUnit = iUnit;
    }

    /**
     * @return The size.
     */
    public long getSize()
    {
        return m_lSize;
    }
}
