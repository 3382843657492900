package astro.api.voice;

import com.google.a.g.a.e_2;
import com.google.c.o;

import io.a.a.a.b_2;
import io.a.b.a_2;
import io.a.b.f;
import io.a.c_2;
import io.a.k;
import io.a.n;

/**
 * Client and server glue for the three unary calls of astro.voice.v1.VoiceService; all three share
 * the same descriptor fields below.
 */
public class VoiceServiceGrpc {

  private VoiceServiceGrpc() {}

  public static final String SERVICE_NAME = "astro.voice.v1.VoiceService";

  /**
   * The service part of each method name repeats SERVICE_NAME as a literal, so renaming the
   * service means changing all four strings together.
   */
  public static final io.a.k<GetAlexaPreferencesRequest,
      AlexaPreferences> METHOD_GET_ALEXA_PREFERENCES =
      k.a(
          k.b_2.UNARY,
          k.a("astro.voice.v1.VoiceService", "GetAlexaPreferences"),
          b_2.a(GetAlexaPreferencesRequest.getDefaultInstance()),
          b_2.a(AlexaPreferences.getDefaultInstance()));
  /**
   * This call answers with o rather than a message of this package, so its response side is built
   * from o.b() instead of a getDefaultInstance() call.
   */
  public static final io.a.k<UpdateAlexaPreferencesRequest,
      o> METHOD_UPDATE_ALEXA_PREFERENCES =
      k.a(
          k.b_2.UNARY,
          k.a("astro.voice.v1.VoiceService", "UpdateAlexaPreferences"),
          b_2.a(UpdateAlexaPreferencesRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final io.a.k<TalkRequest,
      TalkResponse> METHOD_TALK =
      k.a(
          k.b_2.UNARY,
          k.a("astro.voice.v1.VoiceService", "Talk"),
          b_2.a(TalkRequest.getDefaultInstance()),
          b_2.a(TalkResponse.getDefaultInstance()));

  /**
   * The three factories wrap the same channel and differ only in how results come back: to an
   * observer, as a direct return value, or as an e_2.
   */
  public static VoiceServiceStub newStub(io.a.d_2 channel) {
    return new VoiceServiceStub(channel);
  }

  public static VoiceServiceBlockingStub newBlockingStub(
      io.a.d_2 channel) {
    return new VoiceServiceBlockingStub(channel);
  }

  public static VoiceServiceFutureStub newFutureStub(
      io.a.d_2 channel) {
    return new VoiceServiceFutureStub(channel);
  }

  /**
   * Volatile is needed for the double-checked locking below; without it another thread could see
   * the reference before the descriptor behind it is complete.
   */
  private static volatile io.a.o serviceDescriptor;

  public static io.a.o getServiceDescriptor() {
    // Reading into a local keeps the common path to a single volatile read.
    io.a.o result = serviceDescriptor;
    if (result == null) {
      synchronized (VoiceServiceGrpc.class) {
        // Read again under the lock, because another thread may have built the descriptor while
        // this one waited; building it twice would hand out two different objects.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.a.o.a(SERVICE_NAME)
              .a(METHOD_GET_ALEXA_PREFERENCES)
              .a(METHOD_UPDATE_ALEXA_PREFERENCES)
              .a(METHOD_TALK)
              .a();
        }
      }
    }
    return result;
  }

  /**
   * Server base class; each default body hands only its descriptor and the observer to f.a, so
   * subclasses override just the calls they serve.
   */
  public static abstract class VoiceServiceImplBase {

    public void getAlexaPreferences(GetAlexaPreferencesRequest request,
        io.a.b.g<AlexaPreferences> responseObserver) {
      f.a(METHOD_GET_ALEXA_PREFERENCES, responseObserver);
    }

    public void updateAlexaPreferences(UpdateAlexaPreferencesRequest request,
        io.a.b.g<o> responseObserver) {
      f.a(METHOD_UPDATE_ALEXA_PREFERENCES, responseObserver);
    }

    public void talk(TalkRequest request,
        io.a.b.g<TalkResponse> responseObserver) {
      f.a(METHOD_TALK, responseObserver);
    }

    /**
     * Each descriptor must be bound with the METHODID of the same call; a mismatched pair makes
     * the casts in MethodHandlers.invoke use the wrong types.
     */
    public final n bindService() {
      return n.a(getServiceDescriptor())
              .a(METHOD_GET_ALEXA_PREFERENCES, f.a(
                new MethodHandlers<
                  GetAlexaPreferencesRequest,
                  AlexaPreferences>(
                    this, METHODID_GET_ALEXA_PREFERENCES)))
              .a(METHOD_UPDATE_ALEXA_PREFERENCES, f.a(
                new MethodHandlers<
                  UpdateAlexaPreferencesRequest,
                  o>(
                    this, METHODID_UPDATE_ALEXA_PREFERENCES)))
              .a(METHOD_TALK, f.a(
                new MethodHandlers<
                  TalkRequest,
                  TalkResponse>(
                    this, METHODID_TALK)))
              .a();
    }
  }

  public static final class VoiceServiceStub extends a_2<VoiceServiceStub> {
    private VoiceServiceStub(io.a.d_2 channel) {
      super(channel);
    }

    private VoiceServiceStub(io.a.d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VoiceServiceStub build(io.a.d_2 channel,
        c_2 callOptions) {
      return new VoiceServiceStub(channel, callOptions);
    }

    public void getAlexaPreferences(GetAlexaPreferencesRequest request,
        io.a.b.g<AlexaPreferences> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_ALEXA_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void updateAlexaPreferences(UpdateAlexaPreferencesRequest request,
        io.a.b.g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_ALEXA_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void talk(TalkRequest request,
        io.a.b.g<TalkResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_TALK, getCallOptions()), request, responseObserver);
    }
  }

  public static final class VoiceServiceBlockingStub extends a_2<VoiceServiceBlockingStub> {
    private VoiceServiceBlockingStub(io.a.d_2 channel) {
      super(channel);
    }

    private VoiceServiceBlockingStub(io.a.d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VoiceServiceBlockingStub build(io.a.d_2 channel,
        c_2 callOptions) {
      return new VoiceServiceBlockingStub(channel, callOptions);
    }

    public AlexaPreferences getAlexaPreferences(GetAlexaPreferencesRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_ALEXA_PREFERENCES, getCallOptions(), request);
    }

    public o updateAlexaPreferences(UpdateAlexaPreferencesRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_ALEXA_PREFERENCES, getCallOptions(), request);
    }

    public TalkResponse talk(TalkRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_TALK, getCallOptions(), request);
    }
  }

  public static final class VoiceServiceFutureStub extends a_2<VoiceServiceFutureStub> {
    private VoiceServiceFutureStub(io.a.d_2 channel) {
      super(channel);
    }

    private VoiceServiceFutureStub(io.a.d_2 channel,
        c_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VoiceServiceFutureStub build(io.a.d_2 channel,
        c_2 callOptions) {
      return new VoiceServiceFutureStub(channel, callOptions);
    }

    public e_2<AlexaPreferences> getAlexaPreferences(
        GetAlexaPreferencesRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_ALEXA_PREFERENCES, getCallOptions()), request);
    }

    public e_2<o> updateAlexaPreferences(
        UpdateAlexaPreferencesRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_ALEXA_PREFERENCES, getCallOptions()), request);
    }

    public e_2<TalkResponse> talk(
        TalkRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_TALK, getCallOptions()), request);
    }
  }

  /**
   * These ids choose the branch in MethodHandlers.invoke; they must stay distinct and match the
   * descriptor each is bound with in bindService.
   */
  private static final int METHODID_GET_ALEXA_PREFERENCES = 0;
  private static final int METHODID_UPDATE_ALEXA_PREFERENCES = 1;
  private static final int METHODID_TALK = 2;

  /**
   * One instance per bound call, holding the id that routes requests to the matching method of
   * serviceImpl.
   */
  private static class MethodHandlers<Req, Resp> implements
      f.a_2<Req, Resp>,
      f.b_2<Req, Resp> {
    private final VoiceServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(VoiceServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.a.b.g<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with its own request and
      // response types.
      switch (methodId) {
        case METHODID_GET_ALEXA_PREFERENCES:
          serviceImpl.getAlexaPreferences((GetAlexaPreferencesRequest) request,
              (io.a.b.g<AlexaPreferences>) responseObserver);
          break;
        case METHODID_UPDATE_ALEXA_PREFERENCES:
          serviceImpl.updateAlexaPreferences((UpdateAlexaPreferencesRequest) request,
              (io.a.b.g<o>) responseObserver);
          break;
        case METHODID_TALK:
          serviceImpl.talk((TalkRequest) request,
              (io.a.b.g<TalkResponse>) responseObserver);
          break;
        default:
          // Reached only for an id bound in bindService that has no case here.
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.a.b.g<Req> invoke(
        io.a.b.g<Resp> responseObserver) {
      // No id has a case here, so every call to this overload throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
