/*
 * Serves HTTP from a JDK HttpServer on loopback and points AstroRpc at it, to check that stub
 * calls arrive as single POSTs carrying the stored device token and the request bytes, and how 401
 * error replies are handled. The handler records each request in received and answers from the
 * reply fields, which each test sets before calling. Those fields are volatile because the server
 * thread reads them. Effects on the account are read through DBAccountProvider, and BadCredentials
 * events are collected by a listener registered on EventBus.
 */
package com.melmevia.android.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import astro.mail.Folder;
import astro.mail.GetFolderRequest;
import astro.mail.MailServiceGrpc;

import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroRpc;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Backend calls as one HTTP POST each through AstroRpc's channel, and server errors as AstroRpc reads them. */
@RunWith(RobolectricTestRunner.class)
public class PexChannelTest {

    private static final String ACCOUNT_ID = "account-1";
    private static final String DEVICE_TOKEN = "device-token-1";

    /** One request as the server saw it. */
    private static final class Received {
        final String method;
        final String path;
        final String authorization;
        final byte[] body;

        Received(String method, String path, String authorization, byte[] body) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }
    }

    public static final class BadCredentialsListener {
        /**
         * Copy-on-write because EventBus may call the handler on the thread that posts the event,
         * not the test thread.
         */
        final List<String> accountIds = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(AccountEvent.BadCredentials event) {
            accountIds.add(event.getAccountId());
        }
    }

    private final List<Received> received = new CopyOnWriteArrayList<>();
    /**
     * The defaults are a 200 reply with an empty protobuf body, until a test changes them.
     */
    private volatile int replyStatus = 200;
    private volatile String replyContentType = "application/protobuf";
    private volatile byte[] replyBody = new byte[0];
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"), readAll(exchange.getRequestBody())));
            byte[] body = replyBody;
            exchange.getResponseHeaders().set("Content-Type", replyContentType);
            // A length of -1 tells HttpServer the response has no body, which is what an empty
            // replyBody needs; writing zero bytes afterwards adds nothing.
            exchange.sendResponseHeaders(replyStatus, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        // The channel is built once per process from baseUri; point both at this server.
        AstroRpc.baseUri = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        Field channel = AstroRpc.class.getDeclaredField("pexChannel");
        channel.setAccessible(true);
        channel.set(null, null);

        // Every call must then carry the header "Bearer device-token-1".
        SecureDeviceTokenManager.secureAndStoreDeviceToken(DEVICE_TOKEN);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void futureAndBlockingCallsPostTheRequestAndParseTheReply() {
        Folder folder = (Folder) Folder.newBuilder().setId("folder-1").setName("Inbox").build();
        // Both calls below parse this serialized folder as their reply.
        replyBody = folder.toByteArray();
        GetFolderRequest request = (GetFolderRequest) GetFolderRequest.newBuilder()
                .setAccountId(ACCOUNT_ID).setFolderId("folder-1").build();

        AstroRpc rpc = new AstroRpc(ACCOUNT_ID, null);
        MailServiceGrpc.MailServiceFutureStub stub = rpc.newMailServiceStub();
        Folder viaFuture = rpc.processBlockingCall(request, stub.getFolder(request), null, false, "test");
        // A second path to the same server: a blocking stub built on the future stub's channel,
        // with the same call credentials, so both calls must behave alike.
        Folder viaBlocking = MailServiceGrpc.newBlockingStub(stub.getChannel())
                .withCallCredentials(stub.getCallOptions().getCredentials())
                .getFolder(request);

        for (Folder reply : new Folder[] {viaFuture, viaBlocking}) {
            assertEquals("folder-1", reply.getId());
            assertEquals("Inbox", reply.getName());
        }
        // One POST per call, two in all, and each body is the serialized request byte for byte.
        assertEquals(2, received.size());
        for (Received call : received) {
            assertEquals("POST", call.method);
            assertEquals("/api/v2/MailService.GetFolder", call.path);
            assertEquals("Bearer " + DEVICE_TOKEN, call.authorization);
            assertArrayEquals(request.toByteArray(), call.body);
        }
    }

    @Test
    public void invalidCredentialsErrorMarksTheAccountAndAsksForReauth() {
        BadCredentialsListener listener = new BadCredentialsListener();
        EventBus.getDefault().register(listener);
        try {
            // With a protobuf content type, the 401 body is read as an error. The call returns
            // null, the account loses valid credentials and syncability, and exactly one
            // BadCredentials event names it.
            Folder reply = callWithError("account-2", "application/protobuf");

            assertNull(reply);
            DBAccount account = DBAccountProvider.readingProviderNoWarning().getAccountById("account-2");
            assertFalse(DBAccountProvider.hasValidCredentials(account));
            assertFalse(account.getIsSyncable());
            assertEquals(1, listener.accountIds.size());
            assertEquals("account-2", listener.accountIds.get(0));
        } finally {
            // Unregistering in finally keeps the listener from collecting events in later tests
            // even when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void errorBodyOfAnotherContentTypeLeavesTheAccountAlone() {
        BadCredentialsListener listener = new BadCredentialsListener();
        EventBus.getDefault().register(listener);
        try {
            // Same 401 and error body, but as text/plain: the reply is still null, yet the account
            // keeps its credentials and no event is posted.
            Folder reply = callWithError("account-3", "text/plain");

            assertNull(reply);
            DBAccount account = DBAccountProvider.readingProviderNoWarning().getAccountById("account-3");
            assertTrue(DBAccountProvider.hasValidCredentials(account));
            assertTrue(listener.accountIds.isEmpty());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * Makes a call for a new account that the server answers with HTTP 401 and an
     * INVALID_CREDENTIALS error body of the given content type.
     */
    private Folder callWithError(String accountId, String contentType) {
        // The account row must exist before the call, because the assertions read its flags. The
        // reply fields are set before the call, since the handler reads them when the request
        // arrives.
        DBAccountProvider.testWritingProvider().createAccount(accountId, accountId + "@example.com", "gmail", "User",
                "User's mail", null, null, null, null, false, null);
        replyStatus = 401;
        replyContentType = contentType;
        replyBody = astro.Error.newBuilder().setCode(astro.Error.Code.INVALID_CREDENTIALS)
                .setDetail("token expired").build().toByteArray();
        GetFolderRequest request = (GetFolderRequest) GetFolderRequest.newBuilder()
                .setAccountId(accountId).setFolderId("folder-1").build();
        AstroRpc rpc = new AstroRpc(accountId, null);
        return rpc.processBlockingCall(request, rpc.newMailServiceStub().getFolder(request), null, false, "test");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // Reads the whole stream in 4096-byte chunks until read returns -1; the stream is not
        // closed here.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
