/*
 * Client-side gRPC bindings for the service astro.chat.v1.ChatService. Each static
 * MethodDescriptor pairs a full method name with protobuf-lite marshallers for its request and
 * response types, made from their default instances, and all sixteen are UNARY. newFutureStub
 * wraps a Channel in ChatServiceFutureStub, whose methods each open a new call on that channel
 * with one descriptor and the stub's current CallOptions, then return a ListenableFuture for the
 * single reply. The descriptors are static, so they are built once when the class loads and are
 * shared by every stub.
 */
package astro.chat;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Holds only static members; per-call state lives in the ClientCall that each stub method creates.
 */
public class ChatServiceGrpc {

  /**
   * generateFullMethodName joins service and method with a slash, giving
   * "astro.chat.v1.ChatService/OpenDirectChat"; the server must register the same string or the
   * call is rejected as unimplemented.
   */
  public static final MethodDescriptor<OpenDirectChatRequest,
      ChatResponse> METHOD_OPEN_DIRECT_CHAT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "OpenDirectChat"),
          ProtoLiteUtils.marshaller(OpenDirectChatRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatResponse.getDefaultInstance()));
  /**
   * Like OpenDirectChat, the calls CreateChatRoom, UpdateChatRoom, GetChat, AddMembers and
   * RemoveMembers all take ChatResponse as their reply, so one marshaller type decodes each of
   * them into a message holding a single Chat.
   */
  public static final MethodDescriptor<CreateChatRoomRequest,
      ChatResponse> METHOD_CREATE_CHAT_ROOM =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "CreateChatRoom"),
          ProtoLiteUtils.marshaller(CreateChatRoomRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatResponse.getDefaultInstance()));
  public static final MethodDescriptor<UpdateChatRoomRequest,
      ChatResponse> METHOD_UPDATE_CHAT_ROOM =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "UpdateChatRoom"),
          ProtoLiteUtils.marshaller(UpdateChatRoomRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatResponse.getDefaultInstance()));
  public static final MethodDescriptor<GetChatRequest,
      ChatResponse> METHOD_GET_CHAT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "GetChat"),
          ProtoLiteUtils.marshaller(GetChatRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatResponse.getDefaultInstance()));
  public static final MethodDescriptor<AddMembersRequest,
      ChatResponse> METHOD_ADD_MEMBERS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "AddMembers"),
          ProtoLiteUtils.marshaller(AddMembersRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatResponse.getDefaultInstance()));
  public static final MethodDescriptor<RemoveMembersRequest,
      ChatResponse> METHOD_REMOVE_MEMBERS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "RemoveMembers"),
          ProtoLiteUtils.marshaller(RemoveMembersRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatResponse.getDefaultInstance()));
  /**
   * MarkChat replies with protobuf's Empty, so callers learn from the future only whether the call
   * succeeded.
   */
  public static final MethodDescriptor<MarkChatRequest,
      Empty> METHOD_MARK_CHAT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "MarkChat"),
          ProtoLiteUtils.marshaller(MarkChatRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Empty.b()));
  /**
   * ListChats returns ChatsResponse, the form that carries a repeated list of Chat entries.
   */
  public static final MethodDescriptor<ListChatsRequest,
      ChatsResponse> METHOD_LIST_CHATS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "ListChats"),
          ProtoLiteUtils.marshaller(ListChatsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatsResponse.getDefaultInstance()));
  /**
   * PostMessage, GetMessage and UpdateMessage all decode their reply as MessageResponse.
   */
  public static final MethodDescriptor<PostMessageRequest,
      MessageResponse> METHOD_POST_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "PostMessage"),
          ProtoLiteUtils.marshaller(PostMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(MessageResponse.getDefaultInstance()));
  public static final MethodDescriptor<GetMessageRequest,
      MessageResponse> METHOD_GET_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "GetMessage"),
          ProtoLiteUtils.marshaller(GetMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(MessageResponse.getDefaultInstance()));
  public static final MethodDescriptor<UpdateMessageRequest,
      MessageResponse> METHOD_UPDATE_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "UpdateMessage"),
          ProtoLiteUtils.marshaller(UpdateMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(MessageResponse.getDefaultInstance()));
  /**
   * DeleteMessage, like MarkChat, ChatAction and ContextItemCallback, has an Empty reply.
   */
  public static final MethodDescriptor<DeleteMessageRequest,
      Empty> METHOD_DELETE_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "DeleteMessage"),
          ProtoLiteUtils.marshaller(DeleteMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Empty.b()));
  /**
   * GetChatHistory and ChatConnect both answer with ChatEventsResponse; as both are declared
   * UNARY, each request gets exactly one such response.
   */
  public static final MethodDescriptor<GetChatHistoryRequest,
      ChatEventsResponse> METHOD_GET_CHAT_HISTORY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "GetChatHistory"),
          ProtoLiteUtils.marshaller(GetChatHistoryRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatEventsResponse.getDefaultInstance()));
  public static final MethodDescriptor<ChatConnectRequest,
      ChatEventsResponse> METHOD_CHAT_CONNECT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "ChatConnect"),
          ProtoLiteUtils.marshaller(ChatConnectRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ChatEventsResponse.getDefaultInstance()));
  public static final MethodDescriptor<ChatActionRequest,
      Empty> METHOD_CHAT_ACTION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "ChatAction"),
          ProtoLiteUtils.marshaller(ChatActionRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Empty.b()));
  /**
   * ProtoLiteUtils.marshaller takes the type's default instance as the prototype it uses to
   * serialize and parse messages of that type.
   */
  public static final MethodDescriptor<ContextItemCallbackRequest,
      Empty> METHOD_CONTEXT_ITEM_CALLBACK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(
              "astro.chat.v1.ChatService", "ContextItemCallback"),
          ProtoLiteUtils.marshaller(ContextItemCallbackRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Empty.b()));

  /**
   * The stub starts with default CallOptions and does not own the channel, so shutting the channel
   * down stays the caller's job.
   */
  public static ChatServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ChatServiceFutureStub(channel);
  }

  /**
   * Stubs with deadlines or other options come from AbstractStub's with* methods, which call
   * build; the stub they are called on is left unchanged.
   */
  public static final class ChatServiceFutureStub extends io.grpc.stub.AbstractStub<ChatServiceFutureStub> {
    private ChatServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Reached only from build, to carry CallOptions into a new stub.
     */
    private ChatServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    // Creates a copy of this stub bound to the given channel and call options.
    @java.lang.Override
    protected ChatServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The copy shares the same channel, so deriving it is cheap and the original keeps its old
      // options.
      return new ChatServiceFutureStub(channel, callOptions);
    }

    /**
     * Each call opens a fresh ClientCall from getChannel() with this stub's options;
     * futureUnaryCall sends the one request, and the returned future completes with the Empty
     * reply or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<Empty>
            markChat(MarkChatRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_MARK_CHAT, getCallOptions()), request);
    }

    /**
     * Same pattern for ListChats; the future yields a ChatsResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<ChatsResponse>
            listChats(ListChatsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_CHATS, getCallOptions()), request);
    }

    /**
     * Nothing blocks here; the reply arrives on the future, and listeners added to it run when the
     * call ends.
     */
    public com.google.common.util.concurrent.ListenableFuture<MessageResponse>
            postMessage(PostMessageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_POST_MESSAGE, getCallOptions()), request);
    }

    /**
     * getChatHistory and chatConnect use different descriptors but the same response marshaller,
     * so both futures hold a ChatEventsResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<ChatEventsResponse>
            getChatHistory(GetChatHistoryRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_CHAT_HISTORY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ChatEventsResponse>
            chatConnect(ChatConnectRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CHAT_CONNECT, getCallOptions()), request);
    }

    /**
     * chatAction and contextItemCallback signal completion only through an Empty reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<Empty>
            chatAction(ChatActionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CHAT_ACTION, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty>
            contextItemCallback(ContextItemCallbackRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CONTEXT_ITEM_CALLBACK, getCallOptions()), request);
    }
  }
}
