package app.call.ui;

import app.conference.Conference;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.ActorBase;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.rabbitmq.client.Delivery;

import java.util.Objects;
import java.util.UUID;

public final class StartCallReplyHandler implements ActorBase.ReplyHandler {

	@Override
	public final void handle(Payload payload, Delivery delivery) throws Exception {
		MainActivity activity = this.activity;
		boolean videoEnabled = this.videoEnabled;
		boolean audioEnabled = this.audioEnabled;
		boolean recordCall = this.recordCall;
		Objects.requireNonNull(activity);
		// A reply without a body carries nothing to show, and leaves the UI as it is.
		if (payload == null) return;
		if (payload != null) {
			String error = payload.ErrorMessage;
			if (error != null && !error.isEmpty()) {
				// On error, the UI error task is posted and the exception is thrown, so no call
				// stream is started.
				activity.runOnUiThread(new ConfRoomErrorTask(activity));
				throw new Exception(payload.ErrorMessage);
			}
		}
		activity.runOnUiThread(() -> activity.loadingDialog.messageText.setText("Creating ConfRoom..."));
		payload.MreCall.getjoin_code();

		// Take over the gateway endpoint and application id, if the server sent them.
		String gatewayEndpoint = payload.FMGatewayEndpoint;
		// Each value replaces the stored one only when present; a null leaves the earlier
		// Conference value in place.
		if (gatewayEndpoint != null) {
			Conference.gatewayEndpoint = gatewayEndpoint;
		}
		String applicationId = payload.FMApplicationID;
		if (applicationId != null) {
			Conference.applicationId = applicationId;
		}

		// Second step: starts the call stream using the call and participant ids from this reply.
		Payload request = new Payload();
		request.AccessToken = activity.authToken.getaccess_token();
		request.MreCallProvider = new mre_call_provider();
		// UUID.fromString throws if providerId is not a valid UUID string.
		request.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
		request.MreCall = new mre_call();
		request.MreCall.setmre_call_id(payload.MreCall.getmre_call_id());
		request.MreCallParticipant = new mre_call_participant();
		request.MreCallParticipant
				.setmre_call_participant_id(payload.MreCallParticipant.getmre_call_participant_id());
		// The video, audio and record flags are handed on unchanged to the stream reply handler.
		activity.userClient.StartMreCallStream(request,
				new StreamTokenHandler(activity, payload, audioEnabled, videoEnabled, recordCall));
	}

	public final MainActivity activity;

	public final boolean videoEnabled;

	public final boolean audioEnabled;

	public final boolean recordCall;

	public StartCallReplyHandler(MainActivity activity, boolean videoEnabled, boolean audioEnabled,
			boolean recordCall) {
		this.activity = activity;
		this.videoEnabled = videoEnabled;
		this.audioEnabled = audioEnabled;
		this.recordCall = recordCall;
	}
}
