/*
 * Builds and opens Firebase Dynamic Links for guide items. shareItem puts an item's guid at the
 * end of a base URL, shortens the link and hands it to the system share sheet. handleDeeplink
 * reads that link back from an incoming intent and opens DashboardActivity for the guid. Whenever
 * no usable link arrives, the caller's home-loading task is posted to the app handler after 3000
 * ms.
 */
package cz.jalmevel.cityguide.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import cz.jalmevel.cityguide.Application;
import cz.jalmevel.cityguide.DashboardActivity;
import cz.jalmevel.cityguide.R;
import cz.jalmevel.cityguide.constant.AttributeType;
import cz.jalmevel.cityguide.entity.Attribute;
import cz.jalmevel.cityguide.entity.Item;
import cz.jalmevel.cityguide.util.AppUtils;
import cz.jalmevel.util.StringUtils;
import cz.jalmevel.util.Toasts;

public class ShareUtils {

    /**
     * Returns the first ONLINE_IMAGE attribute with a non-empty URL, in the order
     * extractAttributes gives them, or null if there is none. shareItem passes this on as the link
     * preview image.
     */
    public static Uri getThumbnailImageUrl(Item item) {
        for (Attribute attribute : AppUtils.extractAttributes(AttributeType.ONLINE_IMAGE, item.getItemAttributes())) {
            if (StringUtils.isNotEmpty(attribute.getUrl())) {
                return Uri.parse(attribute.getUrl());
            }
        }

        return null;
    }

    /**
     * Both listeners are tied to the activity, so they run only while it is active. Every path
     * except a successful open of the dashboard ends in a toast and a delayed loadHomeTask.
     */
    public static void handleDeeplink(Activity activity, Runnable loadHomeTask) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            // The guid is taken as the last path segment, matching how shareItem
                            // appends it. For example, a link ending in "/42" gives "42".
                            String sharedItemGuid = pendingDynamicLinkData.getLink().getLastPathSegment();
                            try {
                                // A missing or non-numeric segment makes parseLong throw. The
                                // catch below then falls back to loading the home screen.
                                Long guid = Long.parseLong(sharedItemGuid);
                                activity.startActivity(DashboardActivity.intent(activity, guid));
                            } catch (Exception pe) {
                                Toasts.showShortToast("catch: " + pe.getMessage());
                                Application.App.getHandler().postDelayed(loadHomeTask, 3000);
                            }
                            // This return keeps the no-link fallback below from also running after
                            // a link was handled.
                            return;
                        }
                        Toasts.showShortToast("pendingDynamicLinkData == null");
                        Application.App.getHandler().postDelayed(loadHomeTask, 3000);
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toasts.showShortToast("onFailure(): " + e.getMessage());
                        Application.App.getHandler().postDelayed(loadHomeTask, 3000);
                    }
                });
    }

    public static void shareItem(final Context context, Item item) {
        // The short-link domain is the app_code string resource followed by ".app.goo.gl".
        String shareLinkDomain = context.getString(R.string.app_code) + ".app.goo.gl";
        String appLinkBaseUrl = context.getString(R.string.dynamic_link_base_url);

        Task<ShortDynamicLink> linkTask = FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(appLinkBaseUrl + item.getGuid()))
                .setDynamicLinkDomain(shareLinkDomain)
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(item.getTitle())
                        .setDescription(item.getUrl())
                        .setImageUrl(ShareUtils.getThumbnailImageUrl(item))
                        .build())
                .buildShortDynamicLink();

        linkTask.addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                if (task.isSuccessful()) {
                    Uri shortLink = task.getResult().getShortLink();

                    Intent sendIntent = new Intent();
                    String msg = "Hey, check this out: " + shortLink;
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    sendIntent.setType("text/plain");
                    // This flag is needed because the context may not be an Activity, and starting
                    // an activity from a non-Activity context requires a new task.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(sendIntent);
                } else {
                    Toasts.showShortToast("onFailure(): " + task.getException());
                }
            }
        });
    }
}
