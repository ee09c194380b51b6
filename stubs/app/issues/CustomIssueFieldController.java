// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the custom-issue-field controller; only the member the copy reads.
package app.issues;

import app.core.cif.CustomIssueFieldDAO;

public class CustomIssueFieldController {
    public CustomIssueFieldDAO dao;
}
