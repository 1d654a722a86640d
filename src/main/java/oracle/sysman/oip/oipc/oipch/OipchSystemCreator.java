/*
 * Supplies the platform-specific OipchSystem. getCreator picks a concrete creator from the current
 * platform ID. getSystem builds the system once through the subclass's createSystem and keeps it
 * in m_oSystem. The protected update helpers fill memory, environment variable and cluster details
 * on a given system object, and getScratchPath reads the scratch directory property.
 */
package oracle.sysman.oip.oipc.oipch;

import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Abstract class to create a system object.
 */

abstract class OipchSystemCreator
{

    /**
     * Operating System ID.
     */
    protected int    m_iPlatID;

    /**
     * System object.
     */
    protected OipchSystem m_oSystem;

    /**
     * Constructor
     */
    protected OipchSystemCreator(int iPlatID)
    {
        m_iPlatID = iPlatID;
    }

    /**
     * Method to create system object for a particular platform.
     * @param : None
     * @return : OipchSystem. System object.
     */
    protected abstract OipchSystem createSystem();

    /**
     * Factory to instantiate an object. This factory returns an object depending
     * on the platform.
     * @param : None
     * @return : OipchSystemCreator.
     */
    static OipchSystemCreator getCreator()
    {
        // The listed IDs get OipchSolarisSystemCreator built with the current platform ID, 453
        // gets it with 453 passed directly, and 912 gets OipchWindowsSystemCreator. Any other
        // platform returns null, which callers must handle.
        OipchSystemCreator oSystemCreator = null;
        switch(OiixPlatform.getCurrentPlatform())
        {
            case 2          :
            case 46         :
            case 87         :
            case 110        :
            case 197        :
            case 211        :
            case 610        :
                oSystemCreator = new OipchSolarisSystemCreator(OiixPlatform.getCurrentPlatform());
                break;

            case 453        :
                oSystemCreator = new OipchSolarisSystemCreator(453);
                break;

            case 912        :
                oSystemCreator = new OipchWindowsSystemCreator(912);
                break;
        }

        return oSystemCreator;

    }

    /**
     * Method to return a handle to a system object.
     * It takes care of ensuring that only 1 instance
     * of the system object is created.
     * @param : None
     * @return : OipchSystem.
     */
    final OipchSystem getSystem()
    {
        // createSystem runs only while m_oSystem is null, so later calls return the same object.
        if (m_oSystem == null)
            m_oSystem = createSystem();

        return m_oSystem;
    }

    /**
     * Method to set memory attirbutes for system.
     * @param : OipchSystem
     * @return : None
     */
    protected void updateMemoryInfo(OipchSystem oSystem)
    {
        // Set available memory
        OipchMemory oAvblMem = new OipchMemory();
        // This base version records zero as both available and physical memory, using 0 for the
        // second setSize argument.
        oAvblMem.setSize(0L, 0);
        oSystem.setAvailableMemory(oAvblMem);

        // Set total memory
        OipchMemory oTotalMem = new OipchMemory();
        oTotalMem.setSize(0L, 0);
        oSystem.setPhysicalMemory(oTotalMem);
    }

    /**
     * Method to set environment variables.
     * @param : OipchSystem
     * @return : None
     */
    protected void updateEnvVarsInfo(OipchSystem oSystem)
    {
        // Fixed list of variables read from the environment; each name is stored in the system's
        // environment details with whatever getEnv returns for it.
        String[] asDefaultEnvVars = {"PATH",
                                     "CLASSPATH",
                                     "LD_LIBRARY_PATH",
                                     "TEMP",
                                     "TMP",
                                     "TMPDIR",
                                     "ORACLE_HOME"
        };

        // Get a handle to the environment variables in system.
        OipchEnvironmentDetails oEnvDetails = oSystem.getEnvironmentDetails();

        // Assign values for the prerequiste environment variables to the system.
        for (int i = 0; i < asDefaultEnvVars.length; i++)
        {
           String sVal = OiixEnvironmentOps.getEnv(asDefaultEnvVars[i]);
           oEnvDetails.setProperty(asDefaultEnvVars[i], sVal);
        }
    }

    /**
     * Method to set cluster information for the system.
     * @param OipchSystem
     * @return None
     */
    protected void updateClusterInfo(OipchSystem oSystem)
    {
        OiipgDetectCluster oDetectCluster = OiipgDetectCluster.getDetectCluster();
        // Cluster details are set only when a cluster is detected; otherwise the system's existing
        // cluster details are left untouched.
        if ( oDetectCluster.isCluster() == true )
        {
            // Set cluster details
            OipchClusterDetails oClusterDetails = new OipchClusterDetails();
            oSystem.setClusterDetails(oClusterDetails);
        }
    }

    protected String getScratchPath(){
        // Same lookup as OipchLinuxKernelReader.getScratchPath: the scratch path property, or an
        // empty string when it is unset.
        return System.getProperty("oracle.installer.scratchPath","");

    }

}
