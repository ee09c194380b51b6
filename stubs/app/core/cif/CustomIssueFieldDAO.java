// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where custom issue fields are stored; only the member the copy reads.
package app.core.cif;

import app.migration2.storage.IssueStorage;

public class CustomIssueFieldDAO {
    public IssueStorage issueStorage;
}
