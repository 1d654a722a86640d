/*
 * The interface of something that can be compared with another and checked for compatibility.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * Comparable and checkable for compatibility.
 */
public interface OipchICompatComparable
{
    /**
     * @param other The object to compare with.
     * @return The result of the comparison.
     */
    int compare(Object other);

    /**
     * @param p1 The object to check.
     * @return true when the two are compatible.
     */
    boolean isCompatible(OipchICompatComparable p1);
}
