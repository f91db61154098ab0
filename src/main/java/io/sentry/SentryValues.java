/*
 * Wraps one ArrayList and offers several unrelated ways to fill and read it, each used on its own:
 * flattening date-time format structures, collecting spread arguments, recording vector path
 * commands in call order, acting as a preview MultiplePermissionsState, and matching WebView asset
 * URLs against stored path matchers. The kind field is set by whichever constructor runs, and only
 * add(Object) consults it, rejecting nulls when kind is 4. Every method works on the same list, so
 * the element types it holds depend on how the instance is used.
 */
package io.sentry;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.compose.ui.graphics.vector.PathNode$Close;
import androidx.compose.ui.graphics.vector.PathNode$CurveTo;
import androidx.compose.ui.graphics.vector.PathNode$HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode$LineTo;
import androidx.compose.ui.graphics.vector.PathNode$MoveTo;
import androidx.compose.ui.graphics.vector.PathNode$ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode$RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode$VerticalTo;
import androidx.webkit.WebViewAssetLoader$AssetsPathHandler;
import androidx.webkit.WebViewAssetLoader$PathMatcher;
import androidx.webkit.internal.AssetHelper;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionStatus$Granted;
import com.google.accompanist.permissions.PreviewPermissionState;
import com.google.android.datatransport.runtime.TransportImpl$$ExternalSyntheticLambda0;
import com.posthog.PostHog$$ExternalSyntheticLambda1;
import com.sun.jna.Union$$ExternalSyntheticBUOutline0;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import kotlinx.datetime.internal.format.ConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;

public final class SentryValues implements MultiplePermissionsState {
    /**
     * Set by the constructors: 0 for the List copy, 2 for the wrapped ArrayList, 3 for permission
     * states, 5 for the capacity constructor, or the caller's value in the (int, byte) form.
     */
    public final int kind;
    public final ArrayList values;

    /**
     * Keeps the caller's list itself, so later changes on either side are shared.
     */
    public SentryValues(ArrayList arrayList) {
        this.kind = 2;
        this.values = arrayList;
    }

    /**
     * Keeps the list flat: a concatenated structure is unpacked one level and each of its parts is
     * cast to NonConcatenatedFormatStructure; any other type goes to the helper instead of being
     * added.
     */
    public void add(FormatStructure structure) {
        if (structure instanceof NonConcatenatedFormatStructure) {
            this.values.add((NonConcatenatedFormatStructure) structure);
            return;
        }
        if (structure instanceof ConcatenatedFormatStructure) {
            Iterator it = ((ConcatenatedFormatStructure) structure).formats.iterator();
            while (it.hasNext()) {
                this.values.add((NonConcatenatedFormatStructure) it.next());
            }
        } else {
            TransportImpl$$ExternalSyntheticLambda0.m();
        }
    }

    /**
     * Appends the elements of an array, Collection, Iterable or Iterator in iteration order; null
     * and empty arrays add nothing, and an Iterator is drained by the call. The checks run in that
     * order, so a Collection takes the bulk addAll path rather than element-by-element iteration,
     * and any other type goes to the helper with its class.
     */
    public void addSpread(Object obj) {
        int length;
        if (obj != null) {
            boolean z = obj instanceof Object[];
            ArrayList arrayList = this.values;
            if (z) {
                Object[] objArr = (Object[]) obj;
                length = objArr.length;
                if (length > 0) {
                    // Grows the backing array once before the bulk copy, instead of repeatedly
                    // during it.
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                arrayList.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                return;
            }
            if (obj instanceof Iterator) {
                Iterator it2 = (Iterator) obj;
                while (it2.hasNext()) {
                    arrayList.add(it2.next());
                }
            } else {
                Union$$ExternalSyntheticBUOutline0.m(obj.getClass(), "Don't know how to spread ");
            }
        }
    }

    /**
     * Appends the shared Close node; path commands stay in the order these methods are called,
     * absolute and Relative variants alike.
     */
    public void close() {
        this.values.add(PathNode$Close.INSTANCE);
    }

    public void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        PathNode$CurveTo curveTo = new PathNode$CurveTo(f, f2, f3, f4, f5, f6);
        this.values.add(curveTo);
    }

    public void curveToRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        PathNode$RelativeCurveTo relativeCurveTo = new PathNode$RelativeCurveTo(f, f2, f3, f4, f5, f6);
        this.values.add(relativeCurveTo);
    }

    /**
     * Always false, even when every status in the list is Granted; this state likewise reports no
     * rationale and launches no request.
     */
    @Override // com.google.accompanist.permissions.MultiplePermissionsState
    public boolean getAllPermissionsGranted() {
        return false;
    }

    /**
     * Returns the live list, not a copy.
     */
    @Override // com.google.accompanist.permissions.MultiplePermissionsState
    public List getPermissions() {
        return this.values;
    }

    @Override // com.google.accompanist.permissions.MultiplePermissionsState
    public boolean getShouldShowRationale() {
        return false;
    }

    public void horizontalLineTo(float f) {
        PathNode$HorizontalTo horizontalTo = new PathNode$HorizontalTo(f);
        this.values.add(horizontalTo);
    }

    public void horizontalLineToRelative(float f) {
        PathNode$RelativeHorizontalTo relativeHorizontalTo = new PathNode$RelativeHorizontalTo(f);
        this.values.add(relativeHorizontalTo);
    }

    @Override // com.google.accompanist.permissions.MultiplePermissionsState
    public void launchMultiplePermissionRequest() {
    }

    public void lineTo(float f, float f2) {
        PathNode$LineTo lineTo = new PathNode$LineTo(f, f2);
        this.values.add(lineTo);
    }

    public void lineToRelative(float f, float f2) {
        PathNode$RelativeLineTo relativeLineTo = new PathNode$RelativeLineTo(f, f2);
        this.values.add(relativeLineTo);
    }

    public void moveTo(float f, float f2) {
        PathNode$MoveTo moveTo = new PathNode$MoveTo(f, f2);
        this.values.add(moveTo);
    }

    public void reflectiveCurveTo(float f, float f2, float f3, float f4) {
        PathNode$ReflectiveCurveTo reflectiveCurveTo = new PathNode$ReflectiveCurveTo(f, f2, f3, f4);
        this.values.add(reflectiveCurveTo);
    }

    public void reflectiveCurveToRelative(float f, float f2, float f3, float f4) {
        PathNode$RelativeReflectiveCurveTo relativeReflectiveCurveTo = new PathNode$RelativeReflectiveCurveTo(f, f2, f3, f4);
        this.values.add(relativeReflectiveCurveTo);
    }

    /**
     * Tries the matchers in list order and answers from the first whose handler applies; null
     * means no matcher took the URI.
     */
    public WebResourceResponse shouldInterceptRequest(Uri uri) {
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            WebViewAssetLoader$PathMatcher matcher = (WebViewAssetLoader$PathMatcher) it.next();
            matcher.getClass();
            String str = matcher.mPath;
            WebViewAssetLoader$AssetsPathHandler handler = null;
            // The scheme must be https, because the first test excludes http and the second admits
            // only http or https. The authority must be appassets.androidplatform.net and the path
            // must start with the matcher's prefix.
            if (!uri.getScheme().equals("http") && ((uri.getScheme().equals("http") || uri.getScheme().equals("https")) && uri.getAuthority().equals("appassets.androidplatform.net") && uri.getPath().startsWith(str))) {
                handler = matcher.mHandler;
            }
            if (handler != null) {
                // replaceFirst treats the prefix as a regular expression. With prefix /assets and
                // path /assets/img/a.png this leaves /img/a.png, which is trimmed below to
                // img/a.png.
                String path = uri.getPath().replaceFirst(str, "");
                try {
                    AssetHelper assetHelper = handler.mAssetHelper;
                    String assetPath = path;
                    // A lone slash is kept, since the strip needs more than one character.
                    if (assetPath.length() > 1 && assetPath.charAt(0) == '/') {
                        assetPath = assetPath.substring(1);
                    }
                    InputStream open = assetHelper.mContext.getAssets().open(assetPath, 2);
                    InputStream stream = open;
                    if (assetPath.endsWith(".svgz")) {
                        try {
                            stream = new GZIPInputStream(open);
                        } catch (IOException gzipError) {
                            open.close();
                            throw gzipError;
                        }
                    }
                    // The MIME type is guessed from the path before its leading slash is stripped.
                    String guessMimeType = AssetHelper.guessMimeType(path);
                    return new WebResourceResponse(guessMimeType, null, stream);
                } catch (IOException e) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                    return new WebResourceResponse(null, null, null);
                }
            }
        }
        return null;
    }

    public void verticalLineTo(float f) {
        PathNode$VerticalTo verticalTo = new PathNode$VerticalTo(f);
        this.values.add(verticalTo);
    }

    public void verticalLineToRelative(float f) {
        PathNode$RelativeVerticalTo relativeVerticalTo = new PathNode$RelativeVerticalTo(f);
        this.values.add(relativeVerticalTo);
    }

    /**
     * Only kind 4 refuses null, sending its message to the helper; every other kind appends the
     * value as given.
     */
    public void add(Object obj) {
        switch (this.kind) {
            case 4:
                if (obj != null) {
                    this.values.add(obj);
                } else {
                    PostHog$$ExternalSyntheticLambda1.m$1("Set contributions cannot be null");
                }
                return;
            default:
                this.values.add(obj);
                return;
        }
    }

    public SentryValues(int i) {
        this.kind = 5;
        this.values = new ArrayList(i);
    }

    /**
     * Copies the given list, so later changes to it do not reach this instance; null yields an
     * empty list.
     */
    public SentryValues(List list) {
        this.kind = 0;
        if (list == null) {
            list = new ArrayList(0);
        }
        this.values = new ArrayList(list);
    }

    /**
     * Builds one PreviewPermissionState per name in list order, and map must be non-null. A name
     * missing from the map is Granted: for names CAMERA and AUDIO with only AUDIO in the map,
     * CAMERA gets Granted and AUDIO gets its mapped status.
     */
    public SentryValues(List list, Map map) {
        this.kind = 3;
        map.getClass();
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String str = (String) list.get(i);
            PermissionStatus permissionStatus = (PermissionStatus) map.get(str);
            if (permissionStatus == null) {
                permissionStatus = PermissionStatus$Granted.INSTANCE;
            }
            arrayList.add(new PreviewPermissionState(str, permissionStatus));
        }
        this.values = arrayList;
    }

    /**
     * Kind 4 starts with room for 9 elements, kind 6 with the ArrayList default, and any other
     * kind with 32; capacity affects only growth, not contents.
     */
    public SentryValues(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 4:
                this.values = new ArrayList(9);
                return;
            case 6:
                this.values = new ArrayList();
                return;
            default:
                this.values = new ArrayList(32);
                return;
        }
    }
}
