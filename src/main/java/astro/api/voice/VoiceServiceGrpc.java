/*
 * Declares three unary voice calls and builds both the client and server sides from them. Each
 * call has one MethodDescriptor that holds its full name and its protobuf-lite marshallers. Client
 * stubs pass that descriptor, their channel and their call options to ClientCalls. On the server,
 * bindService pairs the same descriptor with a MethodHandlers instance, whose integer id routes
 * the decoded request to the matching VoiceServiceImplBase method. The service descriptor is built
 * lazily once and then shared.
 */
package astro.api.voice;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.Channel;
import io.grpc.ServiceDescriptor;

public class VoiceServiceGrpc {

  /**
   * Private, so this holder of static members and nested types is not instantiated from outside.
   */
  private VoiceServiceGrpc() {}

  /**
   * The descriptors below repeat this literal instead of using the constant, so keep them in step:
   * gRPC's ServiceDescriptor rejects methods whose service name differs from its own.
   */
  public static final String SERVICE_NAME = "astro.voice.v1.VoiceService";

  /**
   * Each marshaller is seeded with a message's default instance as its prototype. UNARY means
   * exactly one request and one response per call.
   */
  public static final MethodDescriptor<GetAlexaPreferencesRequest,
      AlexaPreferences> METHOD_GET_ALEXA_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.voice.v1.VoiceService", "GetAlexaPreferences"),
          ProtoLiteUtils.marshaller(GetAlexaPreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(AlexaPreferences.getDefaultInstance()));
  /**
   * The response prototype comes from o.b(), so the observer, blocking and future variants of
   * updateAlexaPreferences all yield values of type o.
   */
  public static final MethodDescriptor<UpdateAlexaPreferencesRequest,
      o> METHOD_UPDATE_ALEXA_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.voice.v1.VoiceService", "UpdateAlexaPreferences"),
          ProtoLiteUtils.marshaller(UpdateAlexaPreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  public static final MethodDescriptor<TalkRequest,
      TalkResponse> METHOD_TALK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.voice.v1.VoiceService", "Talk"),
          ProtoLiteUtils.marshaller(TalkRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(TalkResponse.getDefaultInstance()));

  /**
   * The three factories wrap the same channel and differ only in how results come back: to an
   * observer, as a direct return value, or as a ListenableFuture.
   */
  public static VoiceServiceStub newStub(Channel channel) {
    return new VoiceServiceStub(channel);
  }

  public static VoiceServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new VoiceServiceBlockingStub(channel);
  }

  public static VoiceServiceFutureStub newFutureStub(
      Channel channel) {
    return new VoiceServiceFutureStub(channel);
  }

  /**
   * Being volatile is what makes the double-checked locking below sound: a thread that reads a
   * non-null value also sees the fully built descriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Copying the field to a local keeps the fast path at a single volatile read once the
    // descriptor exists.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VoiceServiceGrpc.class) {
        // Reads the field again under the class lock, because another thread may have built the
        // descriptor between the first check and taking the lock.
        result = serviceDescriptor;
        if (result == null) {
          // bindService hands this result to ServerServiceDefinition.builder, so any method listed
          // here must also be bound there.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(METHOD_GET_ALEXA_PREFERENCES)
              .addMethod(METHOD_UPDATE_ALEXA_PREFERENCES)
              .addMethod(METHOD_TALK)
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Server base class; each default body hands only its descriptor and the observer to
   * ServerCalls.asyncUnimplementedUnaryCall, so subclasses override just the calls they serve.
   */
  public static abstract class VoiceServiceImplBase {

    public void getAlexaPreferences(GetAlexaPreferencesRequest request,
        StreamObserver<AlexaPreferences> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ALEXA_PREFERENCES, responseObserver);
    }

    public void updateAlexaPreferences(UpdateAlexaPreferencesRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_ALEXA_PREFERENCES, responseObserver);
    }

    public void talk(TalkRequest request,
        StreamObserver<TalkResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_TALK, responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. Each handler carries this implementation and
     * a METHODID. Because invoke routes and casts by id alone, the id must match the descriptor it
     * is added with.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(METHOD_GET_ALEXA_PREFERENCES, ServerCalls.asyncUnaryCall(
                new MethodHandlers<
                  GetAlexaPreferencesRequest,
                  AlexaPreferences>(
                    this, METHODID_GET_ALEXA_PREFERENCES)))
              .addMethod(METHOD_UPDATE_ALEXA_PREFERENCES, ServerCalls.asyncUnaryCall(
                new MethodHandlers<
                  UpdateAlexaPreferencesRequest,
                  o>(
                    this, METHODID_UPDATE_ALEXA_PREFERENCES)))
              .addMethod(METHOD_TALK, ServerCalls.asyncUnaryCall(
                new MethodHandlers<
                  TalkRequest,
                  TalkResponse>(
                    this, METHODID_TALK)))
              .build();
    }
  }

  /**
   * Asynchronous client: each call returns at once and reports its single response or error to the
   * observer it is given.
   */
  public static final class VoiceServiceStub extends AbstractStub<VoiceServiceStub> {
    private VoiceServiceStub(Channel channel) {
      super(channel);
    }

    private VoiceServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VoiceServiceStub build(Channel channel,
        CallOptions callOptions) {
      // AbstractStub calls this when a copy with changed call options is requested, such as one
      // with a deadline; the original stub keeps its options.
      return new VoiceServiceStub(channel, callOptions);
    }

    public void getAlexaPreferences(GetAlexaPreferencesRequest request,
        StreamObserver<AlexaPreferences> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ALEXA_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void updateAlexaPreferences(UpdateAlexaPreferencesRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ALEXA_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void talk(TalkRequest request,
        StreamObserver<TalkResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_TALK, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each call waits on the calling thread until the response arrives. Failures come back as a
   * runtime exception from blockingUnaryCall, not through an observer.
   */
  public static final class VoiceServiceBlockingStub extends AbstractStub<VoiceServiceBlockingStub> {
    private VoiceServiceBlockingStub(Channel channel) {
      super(channel);
    }

    private VoiceServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VoiceServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new VoiceServiceBlockingStub(channel, callOptions);
    }

    public AlexaPreferences getAlexaPreferences(GetAlexaPreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_ALEXA_PREFERENCES, getCallOptions(), request);
    }

    public o updateAlexaPreferences(UpdateAlexaPreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_ALEXA_PREFERENCES, getCallOptions(), request);
    }

    public TalkResponse talk(TalkRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_TALK, getCallOptions(), request);
    }
  }

  /**
   * Each call returns a ListenableFuture that completes with the response or fails with the call's
   * error; cancelling the future cancels the call.
   */
  public static final class VoiceServiceFutureStub extends AbstractStub<VoiceServiceFutureStub> {
    private VoiceServiceFutureStub(Channel channel) {
      super(channel);
    }

    private VoiceServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected VoiceServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new VoiceServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<AlexaPreferences> getAlexaPreferences(
        GetAlexaPreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_ALEXA_PREFERENCES, getCallOptions()), request);
    }

    public ListenableFuture<o> updateAlexaPreferences(
        UpdateAlexaPreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ALEXA_PREFERENCES, getCallOptions()), request);
    }

    public ListenableFuture<TalkResponse> talk(
        TalkRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_TALK, getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke, so each must be distinct and be paired
   * in bindService with its own call's descriptor.
   */
  private static final int METHODID_GET_ALEXA_PREFERENCES = 0;
  private static final int METHODID_UPDATE_ALEXA_PREFERENCES = 1;
  private static final int METHODID_TALK = 2;

  /**
   * One instance exists per bound method. Only the unary invoke is reached, since bindService
   * wraps every handler with asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final VoiceServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(VoiceServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService builds each handler with the id that matches
      // its descriptor's request and response types. An unknown id falls to default and throws
      // AssertionError.
      switch (methodId) {
        case METHODID_GET_ALEXA_PREFERENCES:
          serviceImpl.getAlexaPreferences((GetAlexaPreferencesRequest) request,
              (StreamObserver<AlexaPreferences>) responseObserver);
          break;
        case METHODID_UPDATE_ALEXA_PREFERENCES:
          serviceImpl.updateAlexaPreferences((UpdateAlexaPreferencesRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_TALK:
          serviceImpl.talk((TalkRequest) request,
              (StreamObserver<TalkResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
