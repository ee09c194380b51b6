/*
 * A callback that receives one system message per call.
 */
package app.ui.callback;

import org.pelrirel.balootmasters.service.comunication.SystemMessage;

public interface SystemMessageListener {

    void onSystemMessage(SystemMessage message);
}
