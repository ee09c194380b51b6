/*
 * Request body holding one frame id, compared and hashed by that id alone; hashCode returns the id
 * itself, so equal requests always share a hash.
 */
package org.pelrirel.balootmasters.clubavatar.model;

import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.service.comunication.BaseRequest;

public final class FrameRequest implements BaseRequest {
    public final int frameId;

    public FrameRequest(int frameId) {
        this.frameId=frameId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FrameRequest )) return false;
        FrameRequest frameRequest = (FrameRequest) o;
        return frameId == frameRequest.frameId;
    }

    @Override
    public int hashCode() {
        return frameId;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.newBuilderFromString("FrameRequest(frameId=");
        return AppUtils.appendIntChar(sb, frameId, ')');
    }
}
