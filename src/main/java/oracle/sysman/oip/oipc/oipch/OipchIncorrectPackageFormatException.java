/*
 * The checked exception raised when a package is described with a property it does not have.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A package's description is not in the right format.
 */
public class OipchIncorrectPackageFormatException extends Exception
{
    /**
     * The ID of the message.
     */
    private String m_sID;

    /**
     * Constructor
     * @param sID The ID of the message.
     * @param sMessage The formatted text of the message.
     */
    public OipchIncorrectPackageFormatException(String sID, String sMessage)
    {
        super(sMessage);
        m_sID = sID;
    }
}
