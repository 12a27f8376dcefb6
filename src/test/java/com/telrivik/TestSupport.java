package com.telrivik;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.backend.BackendServer;
import com.telrivik.high_merchant.R;
import com.telrivik.utils.Check;
import com.telrivik.view.activity.LoginActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the backend stand-in once for the JVM and points ApiService.baseUrl at it, before the app
 * reads that setting; helps tests wait for answers and log in through LoginActivity.
 */
public final class TestSupport {

    private static BackendServer backend;

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("baseUrl", backend.baseUrl());
        }
        return backend;
    }

    /** Runs the main looper, where the answers land, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for a while, for answers that are to change nothing. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Lays the list out and gives the row at position. */
    public static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getChildAt(position);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Check's click guards keep the last click time across tests; forget it. */
    public static void resetClicks() {
        ReflectionHelpers.setStaticField(Check.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(Check.class, "lastClick", 0L);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Enters an order through RiderDeliveryActivity's add dialog; returns the dialog. */
    public static Dialog enterOrder(Activity rider, String name, String phone, String address) {
        rider.findViewById(R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.name)).setText(name);
        ((TextView) dialog.findViewById(R.id.phone)).setText(phone);
        ((TextView) dialog.findViewById(R.id.et_address)).setText(address);
        dialog.findViewById(R.id.sure).performClick();
        return dialog;
    }

    /** Logs phone in as a user would on LoginActivity; returns that activity once it has finished. */
    public static LoginActivity logIn(String phone) {
        backend();
        resetClicks();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((TextView) login.findViewById(R.id.phoneNum)).setText(phone);
        int sent = backend.inbox(phone).size();
        login.findViewById(R.id.send_verify).performClick();
        waitUntil(() -> backend.inbox(phone).size() > sent);
        ((TextView) login.findViewById(R.id.verify_code)).setText(backend.lastCode(phone));
        login.findViewById(R.id.iv_circle).performClick();
        login.findViewById(R.id.login).performClick();
        waitUntil(login::isFinishing);
        assertNotNull(shadowOf(login).peekNextStartedActivity());
        return login;
    }
}
