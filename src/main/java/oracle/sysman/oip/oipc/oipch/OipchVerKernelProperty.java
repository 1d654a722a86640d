/*
 * A kernel property whose value is a version, such as the kernel's own.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A kernel property holding an OipchVersion.
 */
public class OipchVerKernelProperty extends OipchKernelProperty
{
    /**
     * Constructor
     * @param sName The property's name.
     * @param oVersion The property's version.
     */
    public OipchVerKernelProperty(String sName, OipchVersion oVersion)
    {
        super(sName, oVersion);
    }
}
