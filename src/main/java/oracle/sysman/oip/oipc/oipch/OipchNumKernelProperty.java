/*
 * A kernel property whose value is a number, such as a limit.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A kernel property holding a Long.
 */
public class OipchNumKernelProperty extends OipchKernelProperty
{
    /**
     * Constructor
     * @param sName The property's name.
     * @param oNumber The property's number.
     */
    public OipchNumKernelProperty(String sName, Long oNumber)
    {
        super(sName, oNumber);
    }
}
