package com.eltaria.farmmachinery;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltaria.farmmachinery.standin.StandInServer;
import com.eltaria.farmmachinery.utils.MyconfigKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the stand-in server of this JVM, its SMS inbox, and waiting on the app. */
public final class TestSupport {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));

    private TestSupport() {
    }

    /** Starts the stand-in server once per JVM and points the app at it. */
    public static String server() {
        return StandInServer.ensureStarted();
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.valueOf(13800000000L + PHONES.incrementAndGet());
    }

    /** The last code the server sent to this phone for this function type (its SMS inbox). */
    public static String code(String tel, String functionType) throws Exception {
        return new String(read(new URL(server() + "sms?tel=" + tel + "&functionType=" + functionType)
                .openConnection()), StandardCharsets.UTF_8);
    }

    /** A form POST straight to the server, for setting up data; returns the envelope. */
    public static JsonObject post(String path, String... keyValues) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
        c.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(read(c), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers a new user on the server, logs in, and stores the login as LoginViewModel does. */
    public static String loggedInUser() throws Exception {
        String tel = newPhone();
        post("machine/app/user/sendCode", "areaCode", "86", "functionType", "1", "tel", tel);
        post("machine/app/user/register", "tel", tel, "code", code(tel, "1"), "areaCode", "86",
                "pass", "secret1", "name", "Tester", "province", "01", "city", "0101", "area", "010101",
                "occupation", "101", "machine", "201");
        String token = post("machine/app/user/login", "tel", tel, "pass", "secret1").get("data").getAsString();
        MyconfigKt.saveToken(token);
        MyconfigKt.saveLogin(true);
        return tel;
    }

    /**
     * Runs the steps with every request the app makes failing as it does without a network:
     * Retrofit's call observables are swapped for an IOException as they are made.
     */
    public static void offline(Runnable steps) {
        RxJavaPlugins.setOnObservableAssembly(o -> o.getClass().getName().startsWith("retrofit2.")
                ? Observable.error(new IOException("offline")) : o);
        try {
            steps.run();
        } finally {
            RxJavaPlugins.setOnObservableAssembly(null);
        }
    }

    /** Runs the main looper (and lets io threads work) until the condition holds, or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    private static byte[] read(java.net.URLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
