/*
 * Handler that answers any message by loading one section and posting it to a reply handler.
 */
package app.migration2;

import android.os.Handler;
import android.os.Message;

import com.helpshift.support.Section;

import app.migration2.storage.SectionDataSource;

public class SectionHandler extends Handler {

    public final ApiData manager;
    public final String sectionId;
    public final Handler replyHandler;

    public SectionHandler(ApiData manager, String sectionId, Handler replyHandler) {
        this.manager = manager;
        this.sectionId = sectionId;
        this.replyHandler = replyHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        // The incoming message content is ignored. Every message loads the section for the id
        // given at construction.
        super.handleMessage(msg);

        // The result may be whatever getSection returns for an unknown id. It is forwarded as is,
        // without checks.
        Section section = ((SectionDataSource) manager.sectionDao).getSection(sectionId);

        Message m = replyHandler.obtainMessage();
        // The section travels in the message's obj field, where the receiver must cast it back.
        m.obj = section;
        replyHandler.sendMessage(m);
    }
}
