/*
 * Groups static one-line helpers that construct Android framework objects or read and set
 * framework members, so calling code reaches those APIs through a plain static method.
 */
package androidx.print;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.Notification;
import android.media.session.MediaSessionManager;
import android.util.FloatProperty;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Map;

public final /* synthetic */ class PrintHelper$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AdSelectionConfig.Builder m() {
        return new AdSelectionConfig.Builder();
    }

    public static /* synthetic */ ReportImpressionRequest m(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    /**
     * Named m_2 rather than m because it takes no arguments, and the no-argument m already exists;
     * Java overloads cannot differ by return type alone.
     */
    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m_2() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * The drawer layout is dereferenced directly, so a null argument throws a
     * NullPointerException.
     */
    public static /* synthetic */ WindowInsets m(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* synthetic */ String m(FloatProperty floatProperty) {
        return floatProperty.getName();
    }

    public static /* synthetic */ void m_3() {
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through the
     * EditorInfo.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
