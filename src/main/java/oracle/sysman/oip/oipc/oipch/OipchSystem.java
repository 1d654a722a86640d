/*
 * The system object a prerequisite is checked against: its memory, its environment variables and
 * its cluster details, which stay null unless the host is part of a cluster.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A system's memory, environment and cluster details.
 */
public class OipchSystem
{
    /**
     * The available memory.
     */
    private OipchMemory m_oAvailableMemory;

    /**
     * The physical memory.
     */
    private OipchMemory m_oPhysicalMemory;

    /**
     * The environment variables.
     */
    private OipchEnvironmentDetails m_oEnvironmentDetails = new OipchEnvironmentDetails();

    /**
     * The cluster details, null until set.
     */
    private OipchClusterDetails m_oClusterDetails;

    /**
     * @return The available memory.
     */
    public OipchMemory getAvailableMemory()
    {
        return m_oAvailableMemory;
    }

    /**
     * @param oMemory The available memory.
     */
    public void setAvailableMemory(OipchMemory oMemory)
    {
        m_oAvailableMemory = oMemory;
    }

    /**
     * @return The physical memory.
     */
    public OipchMemory getPhysicalMemory()
    {
        return m_oPhysicalMemory;
    }

    /**
     * @param oMemory The physical memory.
     */
    public void setPhysicalMemory(OipchMemory oMemory)
    {
        m_oPhysicalMemory = oMemory;
    }

    /**
     * @return The environment variables.
     */
    public OipchEnvironmentDetails getEnvironmentDetails()
    {
        return m_oEnvironmentDetails;
    }

    /**
     * @return The cluster details, or null when the host is not part of a cluster.
     */
    public OipchClusterDetails getClusterDetails()
    {
        return m_oClusterDetails;
    }

    /**
     * @param oClusterDetails The cluster details.
     */
    public void setClusterDetails(OipchClusterDetails oClusterDetails)
    {
        m_oClusterDetails = oClusterDetails;
    }
}
