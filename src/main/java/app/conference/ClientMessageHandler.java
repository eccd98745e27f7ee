/*
 * Handles an incoming client message by taking the sender's alias, or the user ID when the alias
 * is null, and requiring the conference's message listener to be a non-null ChatMessageSink.
 */
package app.conference;

import fm.liveswitch.ClientInfo;
import fm.liveswitch.IAction2;

import java.util.Objects;

public class ClientMessageHandler implements IAction2 {

    public final Conference owner;

    public ClientMessageHandler(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void invoke(Object o, Object o2) {
        ClientInfo clientInfo = (ClientInfo) o;
        String message = (String) o2;
        String from = clientInfo.getUserAlias() != null ? clientInfo.getUserAlias() : clientInfo.getUserId();
        Objects.requireNonNull((ChatMessageSink) this.owner.messageListener);
    }
}
