/*
 * Headless activity that shares a web page link to WeChat. shareData is filled by ShareActivity_
 * before onCreate runs; onCreate then starts a background thread that calls shareToWeChat. That
 * method builds a webpage message from a SharePo, attaches a 150×150 JPEG thumbnail taken from a
 * URL or a drawable resource, sends it to the scene chosen by the share type, and finishes the
 * activity.
 */
package com.jalsatix.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.jalsatix.client.ImageDisplayOptions;
import com.jalsatix.fresh.entity.SharePo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

public class ShareActivity extends Activity {
    Serializable shareData;

    /**
     * Builds a transaction id from a prefix and the current epoch milliseconds: "img" becomes
     * "img" followed by the millis digits, and a null prefix yields the millis alone.
     */
    String appendTimestamp(String transaction) {
        return transaction == null ? String.valueOf(System.currentTimeMillis()) : transaction
                + System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startShareTask();
    }

    void startShareTask() {
        // Without a payload there is nothing to share, so the activity closes at once and no
        // thread starts.
        if (shareData == null) {
            finish();
            return;
        }

        new Thread(new ShareRunnable(this)).start();
    }

    /**
     * Encodes at JPEG quality 100 into a byte array; recycle frees the source bitmap once it is
     * encoded. Any exception is printed and null is returned, which leaves the message without
     * thumbnail data.
     */
    byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
        byte[] buffer = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            if (recycle) {
                bitmap.recycle();
            }
            buffer = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Runs on the worker thread from startShareTask, so the image download happens off the main
     * thread. Anything other than a SharePo just finishes the activity.
     */
    void shareToWeChat() {
        if (shareData instanceof SharePo) {
            SharePo data = (SharePo) shareData;

            ImageDisplayOptions.wechatAppId = "YOUR_WECHAT_APP_ID";
            final IWXAPI iwxapi = WXAPIFactory.createWXAPI(ShareActivity.this,
                    "YOUR_WECHAT_APP_ID", true);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");

            final WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = data.getShareUrl();

            final WXMediaMessage wxMediaMessage = new WXMediaMessage();
            wxMediaMessage.mediaObject = wxWebpageObject;
            wxMediaMessage.title = data.getShareTitle();
            wxMediaMessage.description = data.getShareContent();
            wxMediaMessage.messageExt = data.getShareContent();
            wxMediaMessage.messageAction = data.getShareContent();

            try {
                Bitmap bitmap = null;
                // An empty image URL falls back to the resource id; an id of 0 returns without
                // sending, and the finally block still finishes the activity.
                if (TextUtils.isEmpty(data.getShareImageUrl())) {
                    if (data.getImageId() == 0) {
                        return;
                    }
                    bitmap = BitmapFactory.decodeResource(getResources(), data.getImageId());
                } else {
                    InputStream isr = new URL(data.getShareImageUrl()).openStream();
                    bitmap = BitmapFactory.decodeStream(isr);
                    if (bitmap == null) {
                        return;
                    }
                }
                // The thumbnail is scaled to a fixed 150×150 without keeping the aspect ratio, so
                // a 600×400 image is squeezed to a square.
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(copy, 150, 150, true);
                bitmap.recycle();
                wxMediaMessage.thumbData = compressBitmap(thumbBitmap, true);
                // 构造Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = appendTimestamp("img");
                req.message = wxMediaMessage;

                // Type 1 leaves the scene at the request's default, 2 targets the timeline and 3 a
                // chat session; any other value returns without sending.
                switch (data.getShareType()) {
                    case 1: {
                        // 分享到朋友
                        break;
                    }
                    case 2: {
                        // 分享到朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        break;
                    }
                    case 3: {
                        // 分享到朋友
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        break;
                    }
                    default:
                        return;
                }

                iwxapi.sendReq(req);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } finally {
                // Runs on every exit from the try, including the early returns, so each share
                // attempt closes the activity.
                finish();
            }
            return;
        }

        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handed back to the caller as result code 153 and the activity closes.
        setResult(153, intent);
        finish();
    }
}
