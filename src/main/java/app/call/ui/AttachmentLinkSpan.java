/*
 * Handles a tap on a chat attachment link by downloading the message's URL with the system
 * DownloadManager into a "tmu" subfolder of the public Downloads directory. The span keeps the
 * adapter, which supplies the Context, and the message, which supplies the URL and the file name.
 * Before any request is made, the private folder check screens the file name.
 */
package app.call.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Chat link that downloads the attachment into "tmu" in the public Downloads folder through
 * DownloadManager.
 */
public class AttachmentLinkSpan extends
        ClickableSpan {
    public final ChatAdapter owner;

    public final ChatAdapter.ChatMessage attachment;


    // public methods

    @Override
    public void onClick(View view) {

        ChatAdapter.ChatMessage attachment = this.attachment;
        String contentUrl = attachment.linkUrl;
        ChatAdapter owner = this.owner;
        String filename = attachment.linkText;

        // A name that resolves outside the folder ends the click with no request and no message.
        // For example, "../x" resolves to "/x", and a null name also fails.
        if (!isInsideFolder("/tmu", filename)) {
            return;
        }

        Uri uri = Uri.parse(contentUrl);

        // Create request for android download manager
        DownloadManager downloadManager = (DownloadManager) owner.context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("tmu app: downloading file: " + filename);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, "tmu/" + filename);
        // The returned download id is discarded. The system service performs the transfer and
        // shows progress and completion in its notification.
        downloadManager.enqueue(request);

    }


    private static boolean isInsideFolder(String folder, String name) {
        if (name == null) {
            return false;
        }
        try {
            String basePath = new File(folder).getCanonicalPath();
            String targetPath = new File(folder, name).getCanonicalPath();
            // Adding the separator rejects "/tmu" itself and sibling names such as "/tmux/a",
            // while "/tmu/a.pdf" passes.
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    // constructors

    public AttachmentLinkSpan(ChatAdapter owner, ChatAdapter.ChatMessage attachment) {
        this.owner = owner;
        this.attachment = attachment;
    }
}
