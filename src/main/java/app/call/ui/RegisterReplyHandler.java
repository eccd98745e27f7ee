package app.call.ui;

import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

public final class RegisterReplyHandler implements ActorBase.ReplyHandler {
    public final MainActivity activity;
    @Override public final void handle(Payload payload, Delivery delivery) throws java.lang.Exception {
        MainActivity mainActivity = activity;
        // The toast is posted before throwing, since the throw ends this handler. Only a reply
        // without an error shows sign-up success.
        if ((payload != null) && (payload.ErrorMessage != null) && !payload.ErrorMessage.isEmpty()) {
            mainActivity.runOnUiThread(new ErrorToastRunnable(mainActivity, payload));
            throw new Exception(payload.ErrorMessage);
        }
        mainActivity.runOnUiThread(new SignUpSuccessRunnable(mainActivity));
    }
    public RegisterReplyHandler(MainActivity activity) { this.activity = activity; }
}
