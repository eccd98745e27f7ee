/*
 * Rejects the given promise with the exception raised while stopping local media, after building a
 * message that includes that exception. The conference argument is not kept.
 */
package app.conference;

import fm.liveswitch.IAction1;
import fm.liveswitch.Promise;

public class StopLocalMediaErrorHandler implements IAction1 {

    public final Promise promise;

    public StopLocalMediaErrorHandler(Conference conference, Promise promise) {
        this.promise = promise;
    }

    @Override
    public void invoke(Object o) {
        Exception ex = (Exception) o;

        String message = "jdoe - in stopLocalMedia() exception " + ex;

        this.promise.reject(ex);
    }
}
