/*
 * Creates the system object on Unix platforms, filled with memory, environment variable and
 * cluster details.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * System creator for Unix platforms.
 */
class OipchSolarisSystemCreator extends OipchSystemCreator
{
    /**
     * Constructor
     * @param iPlatID The platform ID.
     */
    OipchSolarisSystemCreator(int iPlatID)
    {
        super(iPlatID);
    }

    /**
     * Makes a new system object and fills it.
     * @return The system object.
     */
    protected OipchSystem createSystem()
    {
        OipchSystem oSystem = new OipchSystem();
        updateMemoryInfo(oSystem);
        updateEnvVarsInfo(oSystem);
        updateClusterInfo(oSystem);
        return oSystem;
    }
}
