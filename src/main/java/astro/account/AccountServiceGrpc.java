package astro.account;

import com.google.a.g.a.e_2;
import com.google.c.o;

import io.a.a.a.b_2;
import io.a.b.a_2;
import io.a.b.f;
import io.a.b.g;
import io.a.c_2;
import io.a.d_2;
import io.a.k;
import io.a.n;

/**
 * Holds one descriptor per RPC, a server base class, and three client stubs that differ only in
 * how a reply is delivered. Adding an RPC means adding its descriptor, base method, stub methods,
 * METHODID, invoke case, bindService entry and service descriptor entry, all kept consistent.
 */
public class AccountServiceGrpc {

  /**
   * Only static members are used, and this private constructor keeps the class from being
   * instantiated.
   */
  private AccountServiceGrpc() {}

  /**
   * This literal is also written out in every method name below. If the service is renamed, all
   * twenty strings must change with it so that the descriptors and the service built from
   * SERVICE_NAME agree.
   */
  public static final String SERVICE_NAME = "astro.account.v1.AccountService";

  // Static method descriptors, one per RPC of the service.
  public static final k<GetAccountRequest, Account> METHOD_GET_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "GetAccount"),
          b_2.a(GetAccountRequest.getDefaultInstance()),
          b_2.a(Account.getDefaultInstance()));
  public static final k<DeleteAccountRequest, o> METHOD_DELETE_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "DeleteAccount"),
          b_2.a(DeleteAccountRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<UpdateAccountRequest, Account> METHOD_UPDATE_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "UpdateAccount"),
          b_2.a(UpdateAccountRequest.getDefaultInstance()),
          b_2.a(Account.getDefaultInstance()));
  public static final k<EnablePushNotificationRequest, o> METHOD_ENABLE_PUSH_NOTIFICATION =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "EnablePushNotification"),
          b_2.a(EnablePushNotificationRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<DisablePushNotificationRequest, o> METHOD_DISABLE_PUSH_NOTIFICATION =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "DisablePushNotification"),
          b_2.a(DisablePushNotificationRequest.getDefaultInstance()),
          b_2.a(o.b()));
  /**
   * The request type here is o, the same type several RPCs use as their reply. ListAccounts and
   * UnregisterDevice take o as their request too.
   */
  public static final k<o, Device> METHOD_GET_DEVICE =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "GetDevice"),
          b_2.a(o.b()),
          b_2.a(Device.getDefaultInstance()));
  public static final k<GetAuthorizationUrlRequest, GetAuthorizationUrlResponse> METHOD_GET_AUTHORIZATION_URL =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "GetAuthorizationUrl"),
          b_2.a(GetAuthorizationUrlRequest.getDefaultInstance()),
          b_2.a(GetAuthorizationUrlResponse.getDefaultInstance()));
  public static final k<LinkAccountRequest, Account> METHOD_LINK_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "LinkAccount"),
          b_2.a(LinkAccountRequest.getDefaultInstance()),
          b_2.a(Account.getDefaultInstance()));
  public static final k<UnlinkAccountRequest, o> METHOD_UNLINK_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "UnlinkAccount"),
          b_2.a(UnlinkAccountRequest.getDefaultInstance()),
          b_2.a(o.b()));
  /**
   * The reply type is shared with GetAuthorizationUrl. Only the request type and the RPC name
   * differ.
   */
  public static final k<GetSlackAuthorizationUrlRequest, GetAuthorizationUrlResponse> METHOD_GET_SLACK_AUTHORIZATION_URL =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "GetSlackAuthorizationUrl"),
          b_2.a(GetSlackAuthorizationUrlRequest.getDefaultInstance()),
          b_2.a(GetAuthorizationUrlResponse.getDefaultInstance()));
  public static final k<LinkSlackAccountRequest, Account> METHOD_LINK_SLACK_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "LinkSlackAccount"),
          b_2.a(LinkSlackAccountRequest.getDefaultInstance()),
          b_2.a(Account.getDefaultInstance()));
  /**
   * Uses the same request type as LinkSlackAccount but has a different RPC name and reply type.
   * The two are separate descriptors with separate ids (10 and 11), and one must never be
   * registered under the other's id.
   */
  public static final k<LinkSlackAccountRequest, LinkSlackAccountResponse> METHOD_LINK_SLACK_ACCOUNT_V2 =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "LinkSlackAccountV2"),
          b_2.a(LinkSlackAccountRequest.getDefaultInstance()),
          b_2.a(LinkSlackAccountResponse.getDefaultInstance()));
  public static final k<UnlinkSlackAccountRequest, o> METHOD_UNLINK_SLACK_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "UnlinkSlackAccount"),
          b_2.a(UnlinkSlackAccountRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<UnlinkAlexaAccountRequest, o> METHOD_UNLINK_ALEXA_ACCOUNT =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "UnlinkAlexaAccount"),
          b_2.a(UnlinkAlexaAccountRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<o, ListAccountsResponse> METHOD_LIST_ACCOUNTS =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "ListAccounts"),
          b_2.a(o.b()),
          b_2.a(ListAccountsResponse.getDefaultInstance()));
  public static final k<RegisterDeviceRequest, RegisterDeviceResponse> METHOD_REGISTER_DEVICE =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "RegisterDevice"),
          b_2.a(RegisterDeviceRequest.getDefaultInstance()),
          b_2.a(RegisterDeviceResponse.getDefaultInstance()));
  /**
   * Both the request and the reply are of type o.
   */
  public static final k<o, o> METHOD_UNREGISTER_DEVICE =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "UnregisterDevice"),
          b_2.a(o.b()),
          b_2.a(o.b()));
  public static final k<UpdateDeviceRequest, Device> METHOD_UPDATE_DEVICE =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "UpdateDevice"),
          b_2.a(UpdateDeviceRequest.getDefaultInstance()),
          b_2.a(Device.getDefaultInstance()));
  public static final k<DiscoverAccountTypeRequest, DiscoverAccountTypeResponse> METHOD_DISCOVER_ACCOUNT_TYPE =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "DiscoverAccountType"),
          b_2.a(DiscoverAccountTypeRequest.getDefaultInstance()),
          b_2.a(DiscoverAccountTypeResponse.getDefaultInstance()));
  public static final k<SyncAccountPictureRequest, Account> METHOD_SYNC_ACCOUNT_PICTURE =
      k.a(
          k.b_2.UNARY,
          k.a("astro.account.v1.AccountService", "SyncAccountPicture"),
          b_2.a(SyncAccountPictureRequest.getDefaultInstance()),
          b_2.a(Account.getDefaultInstance()));

  /**
   * The three factories accept the same channel type. Stubs can only be made through these
   * factories or build(), because every stub constructor is private.
   */
  public static AccountServiceStub newStub(d_2 channel) {
    return new AccountServiceStub(channel);
  }

  public static AccountServiceBlockingStub newBlockingStub(
      d_2 channel) {
    return new AccountServiceBlockingStub(channel);
  }

  public static AccountServiceFutureStub newFutureStub(
      d_2 channel) {
    return new AccountServiceFutureStub(channel);
  }

  /**
   * Subclasses override only the RPCs they serve. Any method left as is passes its own descriptor
   * and the observer to f.a, and produces no reply of its own.
   */
  public static abstract class AccountServiceImplBase {

    public void getAccount(GetAccountRequest request,
        g<Account> responseObserver) {
      f.a(METHOD_GET_ACCOUNT, responseObserver);
    }

    public void deleteAccount(DeleteAccountRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_ACCOUNT, responseObserver);
    }

    public void updateAccount(UpdateAccountRequest request,
        g<Account> responseObserver) {
      f.a(METHOD_UPDATE_ACCOUNT, responseObserver);
    }

    public void enablePushNotification(EnablePushNotificationRequest request,
        g<o> responseObserver) {
      f.a(METHOD_ENABLE_PUSH_NOTIFICATION, responseObserver);
    }

    public void disablePushNotification(DisablePushNotificationRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DISABLE_PUSH_NOTIFICATION, responseObserver);
    }

    public void getDevice(o request,
        g<Device> responseObserver) {
      f.a(METHOD_GET_DEVICE, responseObserver);
    }

    public void getAuthorizationUrl(GetAuthorizationUrlRequest request,
        g<GetAuthorizationUrlResponse> responseObserver) {
      f.a(METHOD_GET_AUTHORIZATION_URL, responseObserver);
    }

    public void linkAccount(LinkAccountRequest request,
        g<Account> responseObserver) {
      f.a(METHOD_LINK_ACCOUNT, responseObserver);
    }

    public void unlinkAccount(UnlinkAccountRequest request,
        g<o> responseObserver) {
      f.a(METHOD_UNLINK_ACCOUNT, responseObserver);
    }

    public void getSlackAuthorizationUrl(GetSlackAuthorizationUrlRequest request,
        g<GetAuthorizationUrlResponse> responseObserver) {
      f.a(METHOD_GET_SLACK_AUTHORIZATION_URL, responseObserver);
    }

    public void linkSlackAccount(LinkSlackAccountRequest request,
        g<Account> responseObserver) {
      f.a(METHOD_LINK_SLACK_ACCOUNT, responseObserver);
    }

    public void linkSlackAccountV2(LinkSlackAccountRequest request,
        g<LinkSlackAccountResponse> responseObserver) {
      f.a(METHOD_LINK_SLACK_ACCOUNT_V2, responseObserver);
    }

    public void unlinkSlackAccount(UnlinkSlackAccountRequest request,
        g<o> responseObserver) {
      f.a(METHOD_UNLINK_SLACK_ACCOUNT, responseObserver);
    }

    public void unlinkAlexaAccount(UnlinkAlexaAccountRequest request,
        g<o> responseObserver) {
      f.a(METHOD_UNLINK_ALEXA_ACCOUNT, responseObserver);
    }

    public void listAccounts(o request,
        g<ListAccountsResponse> responseObserver) {
      f.a(METHOD_LIST_ACCOUNTS, responseObserver);
    }

    public void registerDevice(RegisterDeviceRequest request,
        g<RegisterDeviceResponse> responseObserver) {
      f.a(METHOD_REGISTER_DEVICE, responseObserver);
    }

    public void unregisterDevice(o request,
        g<o> responseObserver) {
      f.a(METHOD_UNREGISTER_DEVICE, responseObserver);
    }

    public void updateDevice(UpdateDeviceRequest request,
        g<Device> responseObserver) {
      f.a(METHOD_UPDATE_DEVICE, responseObserver);
    }

    public void discoverAccountType(DiscoverAccountTypeRequest request,
        g<DiscoverAccountTypeResponse> responseObserver) {
      f.a(METHOD_DISCOVER_ACCOUNT_TYPE, responseObserver);
    }

    public void syncAccountPicture(SyncAccountPictureRequest request,
        g<Account> responseObserver) {
      f.a(METHOD_SYNC_ACCOUNT_PICTURE, responseObserver);
    }

    /**
     * This is final, so subclasses cannot change which handler serves which RPC. It starts from
     * getServiceDescriptor(), so the first bind also builds the shared descriptor. Every RPC is
     * registered whether or not the subclass overrides it. An RPC that is not overridden still
     * answers, through the default body in this class.
     */
    public final n bindService() {
      return n.a(getServiceDescriptor())
          .a(
            METHOD_GET_ACCOUNT,
            f.a(
              new MethodHandlers<
                GetAccountRequest,
                Account>(
                  this, METHODID_GET_ACCOUNT)))
          .a(
            METHOD_DELETE_ACCOUNT,
            f.a(
              new MethodHandlers<
                DeleteAccountRequest,
                o>(
                  this, METHODID_DELETE_ACCOUNT)))
          .a(
            METHOD_UPDATE_ACCOUNT,
            f.a(
              new MethodHandlers<
                UpdateAccountRequest,
                Account>(
                  this, METHODID_UPDATE_ACCOUNT)))
          .a(
            METHOD_ENABLE_PUSH_NOTIFICATION,
            f.a(
              new MethodHandlers<
                EnablePushNotificationRequest,
                o>(
                  this, METHODID_ENABLE_PUSH_NOTIFICATION)))
          .a(
            METHOD_DISABLE_PUSH_NOTIFICATION,
            f.a(
              new MethodHandlers<
                DisablePushNotificationRequest,
                o>(
                  this, METHODID_DISABLE_PUSH_NOTIFICATION)))
          .a(
            METHOD_GET_DEVICE,
            f.a(
              new MethodHandlers<
                o,
                Device>(
                  this, METHODID_GET_DEVICE)))
          .a(
            METHOD_GET_AUTHORIZATION_URL,
            f.a(
              new MethodHandlers<
                GetAuthorizationUrlRequest,
                GetAuthorizationUrlResponse>(
                  this, METHODID_GET_AUTHORIZATION_URL)))
          .a(
            METHOD_LINK_ACCOUNT,
            f.a(
              new MethodHandlers<
                LinkAccountRequest,
                Account>(
                  this, METHODID_LINK_ACCOUNT)))
          .a(
            METHOD_UNLINK_ACCOUNT,
            f.a(
              new MethodHandlers<
                UnlinkAccountRequest,
                o>(
                  this, METHODID_UNLINK_ACCOUNT)))
          .a(
            METHOD_GET_SLACK_AUTHORIZATION_URL,
            f.a(
              new MethodHandlers<
                GetSlackAuthorizationUrlRequest,
                GetAuthorizationUrlResponse>(
                  this, METHODID_GET_SLACK_AUTHORIZATION_URL)))
          .a(
            METHOD_LINK_SLACK_ACCOUNT,
            f.a(
              new MethodHandlers<
                LinkSlackAccountRequest,
                Account>(
                  this, METHODID_LINK_SLACK_ACCOUNT)))
          .a(
            METHOD_LINK_SLACK_ACCOUNT_V2,
            f.a(
              new MethodHandlers<
                LinkSlackAccountRequest,
                LinkSlackAccountResponse>(
                  this, METHODID_LINK_SLACK_ACCOUNT_V2)))
          .a(
            METHOD_UNLINK_SLACK_ACCOUNT,
            f.a(
              new MethodHandlers<
                UnlinkSlackAccountRequest,
                o>(
                  this, METHODID_UNLINK_SLACK_ACCOUNT)))
          .a(
            METHOD_UNLINK_ALEXA_ACCOUNT,
            f.a(
              new MethodHandlers<
                UnlinkAlexaAccountRequest,
                o>(
                  this, METHODID_UNLINK_ALEXA_ACCOUNT)))
          .a(
            METHOD_LIST_ACCOUNTS,
            f.a(
              new MethodHandlers<
                o,
                ListAccountsResponse>(
                  this, METHODID_LIST_ACCOUNTS)))
          .a(
            METHOD_REGISTER_DEVICE,
            f.a(
              new MethodHandlers<
                RegisterDeviceRequest,
                RegisterDeviceResponse>(
                  this, METHODID_REGISTER_DEVICE)))
          .a(
            METHOD_UNREGISTER_DEVICE,
            f.a(
              new MethodHandlers<
                o,
                o>(
                  this, METHODID_UNREGISTER_DEVICE)))
          .a(
            METHOD_UPDATE_DEVICE,
            f.a(
              new MethodHandlers<
                UpdateDeviceRequest,
                Device>(
                  this, METHODID_UPDATE_DEVICE)))
          .a(
            METHOD_DISCOVER_ACCOUNT_TYPE,
            f.a(
              new MethodHandlers<
                DiscoverAccountTypeRequest,
                DiscoverAccountTypeResponse>(
                  this, METHODID_DISCOVER_ACCOUNT_TYPE)))
          .a(
            METHOD_SYNC_ACCOUNT_PICTURE,
            f.a(
              new MethodHandlers<
                SyncAccountPictureRequest,
                Account>(
                  this, METHODID_SYNC_ACCOUNT_PICTURE)))
          .a();
    }
  }

  /**
   * Each method starts a new call on the channel with this stub's current options and returns at
   * once. The reply or failure reaches responseObserver later, so the caller must not expect it on
   * return.
   */
  public static final class AccountServiceStub extends
      a_2<AccountServiceStub> {
    /**
     * This form carries no call options of its own and leaves them to the base class.
     */
    private AccountServiceStub(d_2 channel) {
      super(channel);
    }

    private AccountServiceStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Builds a new stub of the same kind on the same channel with the given options. This stub
     * keeps its own options unchanged.
     */
    @Override
    protected AccountServiceStub build(d_2 channel,
        c_2 callOptions) {
      return new AccountServiceStub(channel, callOptions);
    }

    /**
     * A new call object is made for every request and is never reused. Two calls through one stub
     * do not share call state.
     */
    public void getAccount(GetAccountRequest request,
        g<Account> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void deleteAccount(DeleteAccountRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void updateAccount(UpdateAccountRequest request,
        g<Account> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void enablePushNotification(EnablePushNotificationRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_ENABLE_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }

    public void disablePushNotification(DisablePushNotificationRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DISABLE_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }

    public void getDevice(o request,
        g<Device> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void getAuthorizationUrl(GetAuthorizationUrlRequest request,
        g<GetAuthorizationUrlResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_AUTHORIZATION_URL, getCallOptions()), request, responseObserver);
    }

    public void linkAccount(LinkAccountRequest request,
        g<Account> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LINK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void unlinkAccount(UnlinkAccountRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNLINK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void getSlackAuthorizationUrl(GetSlackAuthorizationUrlRequest request,
        g<GetAuthorizationUrlResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_SLACK_AUTHORIZATION_URL, getCallOptions()), request, responseObserver);
    }

    public void linkSlackAccount(LinkSlackAccountRequest request,
        g<Account> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void linkSlackAccountV2(LinkSlackAccountRequest request,
        g<LinkSlackAccountResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT_V2, getCallOptions()), request, responseObserver);
    }

    public void unlinkSlackAccount(UnlinkSlackAccountRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNLINK_SLACK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void unlinkAlexaAccount(UnlinkAlexaAccountRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNLINK_ALEXA_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void listAccounts(o request,
        g<ListAccountsResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_ACCOUNTS, getCallOptions()), request, responseObserver);
    }

    public void registerDevice(RegisterDeviceRequest request,
        g<RegisterDeviceResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_REGISTER_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void unregisterDevice(o request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNREGISTER_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void updateDevice(UpdateDeviceRequest request,
        g<Device> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void discoverAccountType(DiscoverAccountTypeRequest request,
        g<DiscoverAccountTypeResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DISCOVER_ACCOUNT_TYPE, getCallOptions()), request, responseObserver);
    }

    public void syncAccountPicture(SyncAccountPictureRequest request,
        g<Account> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SYNC_ACCOUNT_PICTURE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method waits for the single reply and returns it. The calling thread is held for the
   * whole round trip.
   */
  public static final class AccountServiceBlockingStub extends
      a_2<AccountServiceBlockingStub> {
    private AccountServiceBlockingStub(d_2 channel) {
      super(channel);
    }

    private AccountServiceBlockingStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AccountServiceBlockingStub build(d_2 channel,
        c_2 callOptions) {
      return new AccountServiceBlockingStub(channel, callOptions);
    }

    /**
     * Here the channel and descriptor are passed directly rather than a prepared call. The call is
     * created by io.a.b.d_2.a.
     */
    public Account getAccount(GetAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_ACCOUNT, getCallOptions(), request);
    }

    public o deleteAccount(DeleteAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_ACCOUNT, getCallOptions(), request);
    }

    public Account updateAccount(UpdateAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_ACCOUNT, getCallOptions(), request);
    }

    public o enablePushNotification(EnablePushNotificationRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_ENABLE_PUSH_NOTIFICATION, getCallOptions(), request);
    }

    public o disablePushNotification(DisablePushNotificationRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DISABLE_PUSH_NOTIFICATION, getCallOptions(), request);
    }

    public Device getDevice(o request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_DEVICE, getCallOptions(), request);
    }

    public GetAuthorizationUrlResponse getAuthorizationUrl(GetAuthorizationUrlRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_AUTHORIZATION_URL, getCallOptions(), request);
    }

    public Account linkAccount(LinkAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LINK_ACCOUNT, getCallOptions(), request);
    }

    public o unlinkAccount(UnlinkAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UNLINK_ACCOUNT, getCallOptions(), request);
    }

    public GetAuthorizationUrlResponse getSlackAuthorizationUrl(GetSlackAuthorizationUrlRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_SLACK_AUTHORIZATION_URL, getCallOptions(), request);
    }

    public Account linkSlackAccount(LinkSlackAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LINK_SLACK_ACCOUNT, getCallOptions(), request);
    }

    public LinkSlackAccountResponse linkSlackAccountV2(LinkSlackAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LINK_SLACK_ACCOUNT_V2, getCallOptions(), request);
    }

    public o unlinkSlackAccount(UnlinkSlackAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UNLINK_SLACK_ACCOUNT, getCallOptions(), request);
    }

    public o unlinkAlexaAccount(UnlinkAlexaAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UNLINK_ALEXA_ACCOUNT, getCallOptions(), request);
    }

    public ListAccountsResponse listAccounts(o request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_ACCOUNTS, getCallOptions(), request);
    }

    public RegisterDeviceResponse registerDevice(RegisterDeviceRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_REGISTER_DEVICE, getCallOptions(), request);
    }

    public o unregisterDevice(o request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UNREGISTER_DEVICE, getCallOptions(), request);
    }

    public Device updateDevice(UpdateDeviceRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_DEVICE, getCallOptions(), request);
    }

    public DiscoverAccountTypeResponse discoverAccountType(DiscoverAccountTypeRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DISCOVER_ACCOUNT_TYPE, getCallOptions(), request);
    }

    public Account syncAccountPicture(SyncAccountPictureRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SYNC_ACCOUNT_PICTURE, getCallOptions(), request);
    }
  }

  /**
   * Each method starts the call and returns an e_2 typed on the reply, without waiting for it.
   */
  public static final class AccountServiceFutureStub extends
      a_2<AccountServiceFutureStub> {
    private AccountServiceFutureStub(d_2 channel) {
      super(channel);
    }

    private AccountServiceFutureStub(d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AccountServiceFutureStub build(d_2 channel,
        c_2 callOptions) {
      return new AccountServiceFutureStub(channel, callOptions);
    }

    /**
     * As in the other stubs, a new call is made from the channel for each request.
     */
    public e_2<Account> getAccount(
        GetAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_ACCOUNT, getCallOptions()), request);
    }

    public e_2<o> deleteAccount(
        DeleteAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_ACCOUNT, getCallOptions()), request);
    }

    public e_2<Account> updateAccount(
        UpdateAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_ACCOUNT, getCallOptions()), request);
    }

    public e_2<o> enablePushNotification(
        EnablePushNotificationRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_ENABLE_PUSH_NOTIFICATION, getCallOptions()), request);
    }

    public e_2<o> disablePushNotification(
        DisablePushNotificationRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DISABLE_PUSH_NOTIFICATION, getCallOptions()), request);
    }

    public e_2<Device> getDevice(
        o request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_DEVICE, getCallOptions()), request);
    }

    public e_2<GetAuthorizationUrlResponse> getAuthorizationUrl(
        GetAuthorizationUrlRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_AUTHORIZATION_URL, getCallOptions()), request);
    }

    public e_2<Account> linkAccount(
        LinkAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LINK_ACCOUNT, getCallOptions()), request);
    }

    public e_2<o> unlinkAccount(
        UnlinkAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNLINK_ACCOUNT, getCallOptions()), request);
    }

    public e_2<GetAuthorizationUrlResponse> getSlackAuthorizationUrl(
        GetSlackAuthorizationUrlRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_SLACK_AUTHORIZATION_URL, getCallOptions()), request);
    }

    public e_2<Account> linkSlackAccount(
        LinkSlackAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT, getCallOptions()), request);
    }

    public e_2<LinkSlackAccountResponse> linkSlackAccountV2(
        LinkSlackAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT_V2, getCallOptions()), request);
    }

    public e_2<o> unlinkSlackAccount(
        UnlinkSlackAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNLINK_SLACK_ACCOUNT, getCallOptions()), request);
    }

    public e_2<o> unlinkAlexaAccount(
        UnlinkAlexaAccountRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNLINK_ALEXA_ACCOUNT, getCallOptions()), request);
    }

    public e_2<ListAccountsResponse> listAccounts(
        o request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_ACCOUNTS, getCallOptions()), request);
    }

    public e_2<RegisterDeviceResponse> registerDevice(
        RegisterDeviceRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_REGISTER_DEVICE, getCallOptions()), request);
    }

    public e_2<o> unregisterDevice(
        o request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNREGISTER_DEVICE, getCallOptions()), request);
    }

    public e_2<Device> updateDevice(
        UpdateDeviceRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_DEVICE, getCallOptions()), request);
    }

    public e_2<DiscoverAccountTypeResponse> discoverAccountType(
        DiscoverAccountTypeRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DISCOVER_ACCOUNT_TYPE, getCallOptions()), request);
    }

    public e_2<Account> syncAccountPicture(
        SyncAccountPictureRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SYNC_ACCOUNT_PICTURE, getCallOptions()), request);
    }
  }

  /**
   * These ids exist only to select a branch in MethodHandlers.invoke. Each value must be distinct
   * and must have its own case there. The values run 0 to 19 in the order the descriptors are
   * declared, but nothing depends on that order. Only uniqueness, and a match between the id and
   * its descriptor in bindService, matter.
   */
  private static final int METHODID_GET_ACCOUNT = 0;
  private static final int METHODID_DELETE_ACCOUNT = 1;
  private static final int METHODID_UPDATE_ACCOUNT = 2;
  private static final int METHODID_ENABLE_PUSH_NOTIFICATION = 3;
  private static final int METHODID_DISABLE_PUSH_NOTIFICATION = 4;
  private static final int METHODID_GET_DEVICE = 5;
  private static final int METHODID_GET_AUTHORIZATION_URL = 6;
  private static final int METHODID_LINK_ACCOUNT = 7;
  private static final int METHODID_UNLINK_ACCOUNT = 8;
  private static final int METHODID_GET_SLACK_AUTHORIZATION_URL = 9;
  private static final int METHODID_LINK_SLACK_ACCOUNT = 10;
  private static final int METHODID_LINK_SLACK_ACCOUNT_V2 = 11;
  private static final int METHODID_UNLINK_SLACK_ACCOUNT = 12;
  private static final int METHODID_UNLINK_ALEXA_ACCOUNT = 13;
  private static final int METHODID_LIST_ACCOUNTS = 14;
  private static final int METHODID_REGISTER_DEVICE = 15;
  private static final int METHODID_UNREGISTER_DEVICE = 16;
  private static final int METHODID_UPDATE_DEVICE = 17;
  private static final int METHODID_DISCOVER_ACCOUNT_TYPE = 18;
  private static final int METHODID_SYNC_ACCOUNT_PICTURE = 19;

  /**
   * One instance is created per RPC in bindService, holding the service and that RPC's id. The
   * unchecked casts in invoke hold only because bindService pairs each METHOD_ descriptor with the
   * METHODID of the same RPC and the same type arguments. A mismatched pair compiles, then throws
   * ClassCastException or routes to the wrong method when a call arrives.
   */
  private static class MethodHandlers<Req, Resp> implements
      f.a_2<Req, Resp>,
      f.b_2<Req, Resp> {
    /**
     * Shared by every handler created in one bindService call, so all twenty RPCs reach the same
     * object.
     */
    private final AccountServiceImplBase serviceImpl;
    /**
     * Fixed at construction, so a handler always serves the one RPC it was bound for.
     */
    private final int methodId;

    public MethodHandlers(AccountServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The warning is suppressed because Req and Resp are erased. No cast here is checked until the
     * target method receives the argument.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, g<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ACCOUNT:
          serviceImpl.getAccount((GetAccountRequest) request,
              (g<Account>) responseObserver);
          break;
        case METHODID_DELETE_ACCOUNT:
          serviceImpl.deleteAccount((DeleteAccountRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_UPDATE_ACCOUNT:
          serviceImpl.updateAccount((UpdateAccountRequest) request,
              (g<Account>) responseObserver);
          break;
        case METHODID_ENABLE_PUSH_NOTIFICATION:
          serviceImpl.enablePushNotification((EnablePushNotificationRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_DISABLE_PUSH_NOTIFICATION:
          serviceImpl.disablePushNotification((DisablePushNotificationRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_GET_DEVICE:
          // GetDevice, ListAccounts and UnregisterDevice all take a request of type o. The
          // request's type therefore cannot tell these RPCs apart, and only methodId decides which
          // one runs.
          serviceImpl.getDevice((o) request,
              (g<Device>) responseObserver);
          break;
        case METHODID_GET_AUTHORIZATION_URL:
          serviceImpl.getAuthorizationUrl((GetAuthorizationUrlRequest) request,
              (g<GetAuthorizationUrlResponse>) responseObserver);
          break;
        case METHODID_LINK_ACCOUNT:
          serviceImpl.linkAccount((LinkAccountRequest) request,
              (g<Account>) responseObserver);
          break;
        case METHODID_UNLINK_ACCOUNT:
          serviceImpl.unlinkAccount((UnlinkAccountRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_GET_SLACK_AUTHORIZATION_URL:
          serviceImpl.getSlackAuthorizationUrl((GetSlackAuthorizationUrlRequest) request,
              (g<GetAuthorizationUrlResponse>) responseObserver);
          break;
        case METHODID_LINK_SLACK_ACCOUNT:
          serviceImpl.linkSlackAccount((LinkSlackAccountRequest) request,
              (g<Account>) responseObserver);
          break;
        case METHODID_LINK_SLACK_ACCOUNT_V2:
          serviceImpl.linkSlackAccountV2((LinkSlackAccountRequest) request,
              (g<LinkSlackAccountResponse>) responseObserver);
          break;
        case METHODID_UNLINK_SLACK_ACCOUNT:
          serviceImpl.unlinkSlackAccount((UnlinkSlackAccountRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_UNLINK_ALEXA_ACCOUNT:
          serviceImpl.unlinkAlexaAccount((UnlinkAlexaAccountRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_LIST_ACCOUNTS:
          serviceImpl.listAccounts((o) request,
              (g<ListAccountsResponse>) responseObserver);
          break;
        case METHODID_REGISTER_DEVICE:
          serviceImpl.registerDevice((RegisterDeviceRequest) request,
              (g<RegisterDeviceResponse>) responseObserver);
          break;
        case METHODID_UNREGISTER_DEVICE:
          serviceImpl.unregisterDevice((o) request,
              (g<o>) responseObserver);
          break;
        case METHODID_UPDATE_DEVICE:
          serviceImpl.updateDevice((UpdateDeviceRequest) request,
              (g<Device>) responseObserver);
          break;
        case METHODID_DISCOVER_ACCOUNT_TYPE:
          serviceImpl.discoverAccountType((DiscoverAccountTypeRequest) request,
              (g<DiscoverAccountTypeResponse>) responseObserver);
          break;
        case METHODID_SYNC_ACCOUNT_PICTURE:
          serviceImpl.syncAccountPicture((SyncAccountPictureRequest) request,
              (g<Account>) responseObserver);
          break;
        default:
          // This is reached only by an id that bindService never passes. Adding an RPC without
          // adding its case here makes its first call fail with this error.
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    public g<Req> invoke(
        g<Resp> responseObserver) {
      // Every id falls through to the error, because every descriptor above is declared UNARY. A
      // new non-unary RPC would need a case here as well as in the unary invoke.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Declared volatile because it is published by double-checked locking. Without it, a thread that
   * skips the lock could see the reference before the object it points to is fully built.
   */
  private static volatile io.a.o serviceDescriptor;

  public static io.a.o getServiceDescriptor() {
    // The field is read into a local once, so a descriptor that is already built costs only one
    // volatile read and no lock.
    io.a.o result = serviceDescriptor;
    if (result == null) {
      synchronized (AccountServiceGrpc.class) {
        // This is read again under the lock because another thread may have built and stored the
        // descriptor between the first check and taking the lock. Skipping this second check would
        // build a second descriptor and overwrite the first.
        result = serviceDescriptor;
        if (result == null) {
          // The result is stored in the field and the local in one step, so the value returned is
          // the one just published. The METHOD_ constants listed here must be the same set that
          // bindService registers. Both lists hold twenty and follow the same order.
          serviceDescriptor = result = io.a.o.a(SERVICE_NAME)
                        .a(METHOD_GET_ACCOUNT)
                        .a(METHOD_DELETE_ACCOUNT)
                        .a(METHOD_UPDATE_ACCOUNT)
                        .a(METHOD_ENABLE_PUSH_NOTIFICATION)
                        .a(METHOD_DISABLE_PUSH_NOTIFICATION)
                        .a(METHOD_GET_DEVICE)
                        .a(METHOD_GET_AUTHORIZATION_URL)
                        .a(METHOD_LINK_ACCOUNT)
                        .a(METHOD_UNLINK_ACCOUNT)
                        .a(METHOD_GET_SLACK_AUTHORIZATION_URL)
                        .a(METHOD_LINK_SLACK_ACCOUNT)
                        .a(METHOD_LINK_SLACK_ACCOUNT_V2)
                        .a(METHOD_UNLINK_SLACK_ACCOUNT)
                        .a(METHOD_UNLINK_ALEXA_ACCOUNT)
                        .a(METHOD_LIST_ACCOUNTS)
                        .a(METHOD_REGISTER_DEVICE)
                        .a(METHOD_UNREGISTER_DEVICE)
                        .a(METHOD_UPDATE_DEVICE)
                        .a(METHOD_DISCOVER_ACCOUNT_TYPE)
                        .a(METHOD_SYNC_ACCOUNT_PICTURE)
                        .a();
        }
      }
    }
    // Every call after the first returns the same instance.
    return result;
  }
}
