/*
 * Detects whether this host is part of a cluster: it is when the cluster registry's location file
 * exists.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

/**
 * Cluster detection, through one shared instance.
 */
public class OiipgDetectCluster
{
    /**
     * The location file of the cluster registry.
     */
    private static final String OCR_LOC_FILE = "/etc/oracle/ocr.loc";

    /**
     * The shared instance.
     */
    private static final OiipgDetectCluster s_oDetectCluster = new OiipgDetectCluster();

    private OiipgDetectCluster()
    {
    }

    /**
     * @return The shared instance.
     */
    public static OiipgDetectCluster getDetectCluster()
    {
        return s_oDetectCluster;
    }

    /**
     * @return true when the cluster registry's location file exists.
     */
    public boolean isCluster()
    {
        return new File(OCR_LOC_FILE).exists();
    }
}
