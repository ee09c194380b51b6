// Stand-in for SemVer of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a dotted version number; only the members the copy calls.
package app.support.component;

public class SemVer {
    private final int[] parts = new int[3];

    /** "7.1" reads as 7.1.0; a part that is not a number throws NumberFormatException. */
    public SemVer(String version) {
        String[] split = version.split("\\.");
        for (int i = 0; i < parts.length && i < split.length; i++) {
            parts[i] = Integer.parseInt(split[i]);
        }
    }

    private int compareTo(SemVer other) {
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != other.parts[i]) {
                return parts[i] < other.parts[i] ? -1 : 1;
            }
        }
        return 0;
    }

    public boolean isAtLeast(SemVer other) {
        return compareTo(other) >= 0;
    }

    public boolean isAtMost(SemVer other) {
        return compareTo(other) <= 0;
    }
}
