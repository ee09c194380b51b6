/*
 * Its execute does no work apart from failing with NullPointerException when the dependencies'
 * support module is null.
 */
package app.support;

import app.support.common.domain.BaseTask;

public class PlaceholderTaskTwo extends BaseTask {
    public final SdkSession sdk;

    public PlaceholderTaskTwo(SdkSession sdk) {
        this.sdk = sdk;
    }

    @Override
    public void execute() {
        if (this.sdk.dependencies.supportModule == null) {
            throw null;
        }
    }
}
