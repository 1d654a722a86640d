/*
 * The checked exception raised when a native operation, such as running a shell command, cannot
 * be carried out.
 */
package oracle.sysman.oii.oiil;

/**
 * A native operation failed.
 */
public class OiilNativeException extends Exception
{
    /**
     * Constructor
     * @param oCause What made the operation fail.
     */
    public OiilNativeException(Throwable oCause)
    {
        super(oCause);
    }
}
