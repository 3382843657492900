/*
 * Declares the client and server plumbing for the unary gRPC service "astro.mail.v1.MailService":
 * forty-five static MethodDescriptor constants, each pairing a full method name with lite-protobuf
 * marshallers for its request and response types. Clients get one of three stub kinds from
 * newStub, newBlockingStub or newFutureStub, and every stub method opens a call on its Channel
 * with the matching descriptor and the stub's current CallOptions. On the server, bindService
 * turns a MailServiceImplBase subclass into a ServerServiceDefinition by wrapping each method in a
 * MethodHandlers instance keyed by an integer id, whose switch routes each request back to the
 * matching override. The descriptor constants, the METHODID values, the bindService list and the
 * lazily built ServiceDescriptor all have to name the same methods for binding and dispatch to
 * line up.
 */
package astro.mail;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.ServiceDescriptor;

/**
 * Holder for static members only; the nested stub classes, the server base class and the
 * dispatcher all reach the shared descriptor constants and METHODID values declared here.
 */
public class MailServiceGrpc {

  /**
   * The private constructor stops instances from being created, because all state lives in static
   * fields and callers go through the static factory methods.
   */
  private MailServiceGrpc() {}

  /**
   * Service name sent on the wire. Every full method name below is built from it, so changing it
   * changes every path the client requests and the server registers: InitialSync becomes
   * "astro.mail.v1.MailService/InitialSync". It need not match the Java package, which is
   * astro.mail.
   */
  public static final String SERVICE_NAME = "astro.mail.v1.MailService";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<InitialSyncRequest,
      InitialSyncResponse> METHOD_INITIAL_SYNC =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "InitialSync"),
          ProtoLiteUtils.marshaller(InitialSyncRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(InitialSyncResponse.getDefaultInstance()));
  /**
   * Unary call at "astro.mail.v1.MailService/InitialSyncNextBatch". Each marshaller takes a
   * default instance as its prototype and parses incoming bytes into that message's type, so the
   * request and response classes here must match the ones the server uses.
   */
  public static final MethodDescriptor<InitialSyncNextBatchRequest,
      InitialSyncNextBatchResponse> METHOD_INITIAL_SYNC_NEXT_BATCH =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "InitialSyncNextBatch"),
          ProtoLiteUtils.marshaller(InitialSyncNextBatchRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(InitialSyncNextBatchResponse.getDefaultInstance()));
  /**
   * Unary call at ".../DeltaSync". Only the type parameters and the two default instances differ
   * from the neighbouring descriptors, and the three have to agree: the generic types tell Java
   * what each stub returns, while the prototypes decide what the bytes are parsed into.
   */
  public static final MethodDescriptor<DeltaSyncRequest,
      DeltaSyncResponse> METHOD_DELTA_SYNC =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeltaSync"),
          ProtoLiteUtils.marshaller(DeltaSyncRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(DeltaSyncResponse.getDefaultInstance()));
  /**
   * ListFolders answers with a ListFoldersResponse wrapper, whereas the single-folder calls that
   * follow answer with a bare Folder message.
   */
  public static final MethodDescriptor<ListFoldersRequest,
      ListFoldersResponse> METHOD_LIST_FOLDERS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListFolders"),
          ProtoLiteUtils.marshaller(ListFoldersRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ListFoldersResponse.getDefaultInstance()));
  /**
   * GetFolder is the first of five descriptors whose response marshaller is built from
   * Folder.getDefaultInstance(); the create, rename, update and move calls below reuse that
   * response type.
   */
  public static final MethodDescriptor<GetFolderRequest,
      Folder> METHOD_GET_FOLDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFolder"),
          ProtoLiteUtils.marshaller(GetFolderRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Folder.getDefaultInstance()));
  /**
   * CreateFolder shares its Folder response type with GetFolder, so a client reads a newly created
   * folder and a fetched one with the same parser.
   */
  public static final MethodDescriptor<CreateFolderRequest,
      Folder> METHOD_CREATE_FOLDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateFolder"),
          ProtoLiteUtils.marshaller(CreateFolderRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Folder.getDefaultInstance()));
  /**
   * RenameFolder replies with a Folder as well; only the request type and the method-name suffix
   * "RenameFolder" tell it apart from the other folder calls.
   */
  public static final MethodDescriptor<RenameFolderRequest,
      Folder> METHOD_RENAME_FOLDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RenameFolder"),
          ProtoLiteUtils.marshaller(RenameFolderRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Folder.getDefaultInstance()));
  /**
   * UpdateFolder also answers with a Folder; the path ".../UpdateFolder" alone separates it from
   * RenameFolder on the wire.
   */
  public static final MethodDescriptor<UpdateFolderRequest,
      Folder> METHOD_UPDATE_FOLDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateFolder"),
          ProtoLiteUtils.marshaller(UpdateFolderRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Folder.getDefaultInstance()));
  /**
   * MoveFolder is the last of the descriptors that reply with Folder.
   */
  public static final MethodDescriptor<MoveFolderRequest,
      Folder> METHOD_MOVE_FOLDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoveFolder"),
          ProtoLiteUtils.marshaller(MoveFolderRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Folder.getDefaultInstance()));
  /**
   * DeleteFolder is the first descriptor whose response type is o, and its response marshaller is
   * built from o.b() rather than from a getDefaultInstance call.
   */
  public static final MethodDescriptor<DeleteFolderRequest,
      o> METHOD_DELETE_FOLDER =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteFolder"),
          ProtoLiteUtils.marshaller(DeleteFolderRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * GetMessage replies with a single Message; CreateDraft, UpdateDraft, SendMessage, SendDraft and
   * UndoSend below use the same response type.
   */
  public static final MethodDescriptor<GetMessageRequest,
      Message> METHOD_GET_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMessage"),
          ProtoLiteUtils.marshaller(GetMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Message.getDefaultInstance()));
  /**
   * GetMessages takes a GetMessagesRequest and returns one GetMessagesResponse. Being unary, the
   * whole result comes back in one message, not as a stream.
   */
  public static final MethodDescriptor<GetMessagesRequest,
      GetMessagesResponse> METHOD_GET_MESSAGES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMessages"),
          ProtoLiteUtils.marshaller(GetMessagesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(GetMessagesResponse.getDefaultInstance()));
  /**
   * ListMessages has its own request and response pair, separate from GetMessages, under the path
   * ".../ListMessages".
   */
  public static final MethodDescriptor<ListMessagesRequest,
      ListMessagesResponse> METHOD_LIST_MESSAGES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListMessages"),
          ProtoLiteUtils.marshaller(ListMessagesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ListMessagesResponse.getDefaultInstance()));
  /**
   * CreateDraft returns a Message, so its response is parsed with the same prototype as
   * GetMessage.
   */
  public static final MethodDescriptor<CreateDraftRequest,
      Message> METHOD_CREATE_DRAFT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateDraft"),
          ProtoLiteUtils.marshaller(CreateDraftRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Message.getDefaultInstance()));
  /**
   * UpdateDraft is paired with CreateDraft by response type; only the request class and the method
   * name differ.
   */
  public static final MethodDescriptor<UpdateDraftRequest,
      Message> METHOD_UPDATE_DRAFT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateDraft"),
          ProtoLiteUtils.marshaller(UpdateDraftRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Message.getDefaultInstance()));
  /**
   * UpdateMessageFlags has o as its response type, with the response marshaller built from o.b().
   */
  public static final MethodDescriptor<UpdateMessageFlagsRequest,
      o> METHOD_UPDATE_MESSAGE_FLAGS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateMessageFlags"),
          ProtoLiteUtils.marshaller(UpdateMessageFlagsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * BatchUpdateMessageFlags takes its own request type, not a list of UpdateMessageFlagsRequest,
   * and shares the o response type with the single-message form.
   */
  public static final MethodDescriptor<BatchUpdateMessageFlagsRequest,
      o> METHOD_BATCH_UPDATE_MESSAGE_FLAGS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BatchUpdateMessageFlags"),
          ProtoLiteUtils.marshaller(BatchUpdateMessageFlagsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * SetMessageFolders is registered at ".../SetMessageFolders" and replies with o.
   */
  public static final MethodDescriptor<SetMessageFoldersRequest,
      o> METHOD_SET_MESSAGE_FOLDERS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetMessageFolders"),
          ProtoLiteUtils.marshaller(SetMessageFoldersRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * BatchSetMessageFolders pairs with SetMessageFolders the same way the flag-update batch call
   * pairs with its single form: a distinct request type and the same o response.
   */
  public static final MethodDescriptor<BatchSetMessageFoldersRequest,
      o> METHOD_BATCH_SET_MESSAGE_FOLDERS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BatchSetMessageFolders"),
          ProtoLiteUtils.marshaller(BatchSetMessageFoldersRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * DeleteMessage has response type o; its single and batch forms are two separate RPCs with
   * separate names and ids.
   */
  public static final MethodDescriptor<DeleteMessageRequest,
      o> METHOD_DELETE_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteMessage"),
          ProtoLiteUtils.marshaller(DeleteMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * BatchDeleteMessage has its own request class; the method name is singular,
   * "BatchDeleteMessage", and must be kept exactly as written for the path to match the server.
   */
  public static final MethodDescriptor<BatchDeleteMessageRequest,
      o> METHOD_BATCH_DELETE_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BatchDeleteMessage"),
          ProtoLiteUtils.marshaller(BatchDeleteMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * TrashMessage is a distinct RPC from DeleteMessage on the wire even though both reply with o.
   */
  public static final MethodDescriptor<TrashMessageRequest,
      o> METHOD_TRASH_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TrashMessage"),
          ProtoLiteUtils.marshaller(TrashMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * ArchiveMessage follows the same request-in, o-out shape as TrashMessage under its own path.
   */
  public static final MethodDescriptor<ArchiveMessageRequest,
      o> METHOD_ARCHIVE_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ArchiveMessage"),
          ProtoLiteUtils.marshaller(ArchiveMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * SendMessage returns a Message, parsed with the same Message prototype as GetMessage.
   */
  public static final MethodDescriptor<SendMessageRequest,
      Message> METHOD_SEND_MESSAGE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendMessage"),
          ProtoLiteUtils.marshaller(SendMessageRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Message.getDefaultInstance()));
  /**
   * SendDraft also returns a Message; it takes a SendDraftRequest instead of a SendMessageRequest.
   */
  public static final MethodDescriptor<SendDraftRequest,
      Message> METHOD_SEND_DRAFT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendDraft"),
          ProtoLiteUtils.marshaller(SendDraftRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Message.getDefaultInstance()));
  /**
   * UndoSend completes the send group and likewise replies with a Message.
   */
  public static final MethodDescriptor<UndoSendRequest,
      Message> METHOD_UNDO_SEND =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UndoSend"),
          ProtoLiteUtils.marshaller(UndoSendRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Message.getDefaultInstance()));
  /**
   * ListUnsubscribe sends a ListUnsubscribeRequest and gets back o.
   */
  public static final MethodDescriptor<ListUnsubscribeRequest,
      o> METHOD_LIST_UNSUBSCRIBE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListUnsubscribe"),
          ProtoLiteUtils.marshaller(ListUnsubscribeRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * CalendarReply sends a CalendarReplyRequest and gets back o.
   */
  public static final MethodDescriptor<CalendarReplyRequest,
      o> METHOD_CALENDAR_REPLY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CalendarReply"),
          ProtoLiteUtils.marshaller(CalendarReplyRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * Thread here is read as a type in this package, because a type of the same package takes
   * precedence over java.lang.Thread and java.lang.Thread has no getDefaultInstance method.
   * GetThread returns one such message.
   */
  public static final MethodDescriptor<GetThreadRequest,
      Thread> METHOD_GET_THREAD =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetThread"),
          ProtoLiteUtils.marshaller(GetThreadRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Thread.getDefaultInstance()));
  /**
   * GetThreads wraps its results in a GetThreadsResponse rather than returning Thread messages
   * directly.
   */
  public static final MethodDescriptor<GetThreadsRequest,
      GetThreadsResponse> METHOD_GET_THREADS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetThreads"),
          ProtoLiteUtils.marshaller(GetThreadsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(GetThreadsResponse.getDefaultInstance()));
  /**
   * ListThreads has its own request and response pair under ".../ListThreads".
   */
  public static final MethodDescriptor<ListThreadsRequest,
      ListThreadsResponse> METHOD_LIST_THREADS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListThreads"),
          ProtoLiteUtils.marshaller(ListThreadsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(ListThreadsResponse.getDefaultInstance()));
  /**
   * AnnotateThread is the first of six descriptors running through StartSearchSession, all of
   * which reply with o.
   */
  public static final MethodDescriptor<AnnotateThreadRequest,
      o> METHOD_ANNOTATE_THREAD =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AnnotateThread"),
          ProtoLiteUtils.marshaller(AnnotateThreadRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * MuteThread takes a MuteThreadRequest and replies with o.
   */
  public static final MethodDescriptor<MuteThreadRequest,
      o> METHOD_MUTE_THREAD =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MuteThread"),
          ProtoLiteUtils.marshaller(MuteThreadRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * SnoozeThread and the UnsnoozeThread call below are separate RPCs, each with its own request
   * type.
   */
  public static final MethodDescriptor<SnoozeThreadRequest,
      o> METHOD_SNOOZE_THREAD =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SnoozeThread"),
          ProtoLiteUtils.marshaller(SnoozeThreadRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * UnsnoozeThread is registered at ".../UnsnoozeThread" and replies with o.
   */
  public static final MethodDescriptor<UnsnoozeThreadRequest,
      o> METHOD_UNSNOOZE_THREAD =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnsnoozeThread"),
          ProtoLiteUtils.marshaller(UnsnoozeThreadRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * UpdateThread, unlike UpdateFolder, replies with o rather than with the updated object.
   */
  public static final MethodDescriptor<UpdateThreadRequest,
      o> METHOD_UPDATE_THREAD =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateThread"),
          ProtoLiteUtils.marshaller(UpdateThreadRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * StartSearchSession replies with o; nothing in this class links it to the two search calls that
   * follow.
   */
  public static final MethodDescriptor<StartSearchSessionRequest,
      o> METHOD_START_SEARCH_SESSION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StartSearchSession"),
          ProtoLiteUtils.marshaller(StartSearchSessionRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * SearchMessages and SearchThreads both take SearchRequest, so one request object can be passed
   * to either; only the response type and method name differ.
   */
  public static final MethodDescriptor<SearchRequest,
      SearchMessagesResponse> METHOD_SEARCH_MESSAGES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SearchMessages"),
          ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(SearchMessagesResponse.getDefaultInstance()));
  /**
   * Same request type as SearchMessages, but the response is parsed as SearchThreadsResponse, so
   * choosing this descriptor decides how the reply bytes are read.
   */
  public static final MethodDescriptor<SearchRequest,
      SearchThreadsResponse> METHOD_SEARCH_THREADS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SearchThreads"),
          ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(SearchThreadsResponse.getDefaultInstance()));
  /**
   * GetInteractions returns a GetInteractionsResponse wrapper.
   */
  public static final MethodDescriptor<GetInteractionsRequest,
      GetInteractionsResponse> METHOD_GET_INTERACTIONS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInteractions"),
          ProtoLiteUtils.marshaller(GetInteractionsRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(GetInteractionsResponse.getDefaultInstance()));
  /**
   * DeleteInteraction replies with o.
   */
  public static final MethodDescriptor<DeleteInteractionRequest,
      o> METHOD_DELETE_INTERACTION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteInteraction"),
          ProtoLiteUtils.marshaller(DeleteInteractionRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * Msck is registered under the name "Msck" exactly as written, with MsckRequest in and o out.
   */
  public static final MethodDescriptor<MsckRequest,
      o> METHOD_MSCK =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Msck"),
          ProtoLiteUtils.marshaller(MsckRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * ForceSync sends a ForceSyncRequest and replies with o.
   */
  public static final MethodDescriptor<ForceSyncRequest,
      o> METHOD_FORCE_SYNC =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ForceSync"),
          ProtoLiteUtils.marshaller(ForceSyncRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * This is the only descriptor whose request type is o: its request marshaller is built from
   * o.b() and its response from SendBadgePushNotificationResponse, the reverse of most methods
   * here.
   */
  public static final MethodDescriptor<o,
      SendBadgePushNotificationResponse> METHOD_SEND_BADGE_PUSH_NOTIFICATION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendBadgePushNotification"),
          ProtoLiteUtils.marshaller(o.b()),
          ProtoLiteUtils.marshaller(SendBadgePushNotificationResponse.getDefaultInstance()));
  /**
   * AckPushNotification is the last descriptor; it sends an AckPushNotificationRequest and replies
   * with o.
   */
  public static final MethodDescriptor<AckPushNotificationRequest,
      o> METHOD_ACK_PUSH_NOTIFICATION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AckPushNotification"),
          ProtoLiteUtils.marshaller(AckPushNotificationRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MailServiceStub newStub(Channel channel) {
    // The stub does not own the channel: it only keeps a reference, so the caller still creates
    // and shuts down the Channel, and one channel can back several stubs.
    return new MailServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MailServiceBlockingStub newBlockingStub(
      Channel channel) {
    // Blocking calls hold the calling thread until the server replies or the call fails. With a
    // default CallOptions no deadline is set, so a stalled server can block the caller until a
    // deadline is added, for example through withDeadlineAfter on the returned stub.
    return new MailServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MailServiceFutureStub newFutureStub(
      Channel channel) {
    // Each call on the returned stub gives back a ListenableFuture straight away, so callers can
    // attach callbacks or combine results instead of waiting or passing observers.
    return new MailServiceFutureStub(channel);
  }

  /**
   * Server implementations extend this class. No method is abstract, so a subclass overrides only
   * the calls it serves. Every method it leaves alone keeps the default body, which passes that
   * method's own descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall.
   */
  public static abstract class MailServiceImplBase {

    /**
     * With no override, a client calling InitialSync receives an UNIMPLEMENTED status through the
     * observer instead of an InitialSyncResponse.
     */
    public void initialSync(InitialSyncRequest request,
        StreamObserver<InitialSyncResponse> responseObserver) {
      // This default call finishes the RPC by itself, so an override must itself call onNext and
      // then onCompleted, or call onError, on responseObserver; otherwise the client waits until
      // its deadline.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_INITIAL_SYNC, responseObserver);
    }

    /**
     * Paired with the InitialSync handler by name only; nothing in this class ties an
     * InitialSyncNextBatchRequest to an earlier InitialSync call, so any such link must be kept by
     * the override.
     */
    public void initialSyncNextBatch(InitialSyncNextBatchRequest request,
        StreamObserver<InitialSyncNextBatchResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_INITIAL_SYNC_NEXT_BATCH, responseObserver);
    }

    /**
     * An override sends exactly one DeltaSyncResponse, since the method is registered as unary.
     */
    public void deltaSync(DeltaSyncRequest request,
        StreamObserver<DeltaSyncResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELTA_SYNC, responseObserver);
    }

    /**
     * An override must reply with a ListFoldersResponse; sending a second value through onNext
     * breaks the unary contract of this call.
     */
    public void listFolders(ListFoldersRequest request,
        StreamObserver<ListFoldersResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_FOLDERS, responseObserver);
    }

    /**
     * The observer is typed for Folder, so an override replies with the folder message itself, not
     * a wrapper.
     */
    public void getFolder(GetFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_FOLDER, responseObserver);
    }

    /**
     * Same Folder observer type as getFolder; the default reports UNIMPLEMENTED under the
     * CreateFolder descriptor.
     */
    public void createFolder(CreateFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_FOLDER, responseObserver);
    }

    /**
     * The default passes METHOD_RENAME_FOLDER, so an unimplemented status names RenameFolder, not
     * another folder call.
     */
    public void renameFolder(RenameFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_RENAME_FOLDER, responseObserver);
    }

    /**
     * Override to serve UpdateFolder; the reply is a Folder message.
     */
    public void updateFolder(UpdateFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_FOLDER, responseObserver);
    }

    /**
     * Override to serve MoveFolder; the reply is a Folder message.
     */
    public void moveFolder(MoveFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MOVE_FOLDER, responseObserver);
    }

    /**
     * The observer expects o, so an override that completes successfully must supply an o value
     * before onCompleted.
     */
    public void deleteFolder(DeleteFolderRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_FOLDER, responseObserver);
    }

    /**
     * An override replies with one Message for the GetMessageRequest it receives.
     */
    public void getMessage(GetMessageRequest request,
        StreamObserver<Message> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_MESSAGE, responseObserver);
    }

    /**
     * An override fills a single GetMessagesResponse, which is the whole reply for the call.
     */
    public void getMessages(GetMessagesRequest request,
        StreamObserver<GetMessagesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_MESSAGES, responseObserver);
    }

    /**
     * An override serves ListMessages with a single ListMessagesResponse.
     */
    public void listMessages(ListMessagesRequest request,
        StreamObserver<ListMessagesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_MESSAGES, responseObserver);
    }

    /**
     * An override returns the draft as a Message through onNext.
     */
    public void createDraft(CreateDraftRequest request,
        StreamObserver<Message> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CREATE_DRAFT, responseObserver);
    }

    /**
     * Same Message reply type as createDraft, with an UpdateDraftRequest as input.
     */
    public void updateDraft(UpdateDraftRequest request,
        StreamObserver<Message> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_DRAFT, responseObserver);
    }

    /**
     * The reply type is o, so even a call with nothing to report needs an onNext with an o value
     * before onCompleted.
     */
    public void updateMessageFlags(UpdateMessageFlagsRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_MESSAGE_FLAGS, responseObserver);
    }

    /**
     * The batch form gets its own handler and its own id; overriding updateMessageFlags has no
     * effect on this call.
     */
    public void batchUpdateMessageFlags(BatchUpdateMessageFlagsRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_BATCH_UPDATE_MESSAGE_FLAGS, responseObserver);
    }

    /**
     * An override answers SetMessageFolders with an o value.
     */
    public void setMessageFolders(SetMessageFoldersRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SET_MESSAGE_FOLDERS, responseObserver);
    }

    /**
     * Independent of setMessageFolders; each must be overridden separately to be served.
     */
    public void batchSetMessageFolders(BatchSetMessageFoldersRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_BATCH_SET_MESSAGE_FOLDERS, responseObserver);
    }

    /**
     * An override answers DeleteMessage with an o value.
     */
    public void deleteMessage(DeleteMessageRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_MESSAGE, responseObserver);
    }

    /**
     * Separate from deleteMessage: a server that overrides only the single form still reports
     * UNIMPLEMENTED for BatchDeleteMessage.
     */
    public void batchDeleteMessage(BatchDeleteMessageRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_BATCH_DELETE_MESSAGE, responseObserver);
    }

    /**
     * An override answers TrashMessage with an o value.
     */
    public void trashMessage(TrashMessageRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_TRASH_MESSAGE, responseObserver);
    }

    /**
     * An override answers ArchiveMessage with an o value.
     */
    public void archiveMessage(ArchiveMessageRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ARCHIVE_MESSAGE, responseObserver);
    }

    /**
     * An override returns the sent message as a Message.
     */
    public void sendMessage(SendMessageRequest request,
        StreamObserver<Message> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEND_MESSAGE, responseObserver);
    }

    /**
     * An override returns a Message for the SendDraftRequest.
     */
    public void sendDraft(SendDraftRequest request,
        StreamObserver<Message> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEND_DRAFT, responseObserver);
    }

    /**
     * An override returns a Message for the UndoSendRequest.
     */
    public void undoSend(UndoSendRequest request,
        StreamObserver<Message> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UNDO_SEND, responseObserver);
    }

    /**
     * An override answers ListUnsubscribe with an o value.
     */
    public void listUnsubscribe(ListUnsubscribeRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_UNSUBSCRIBE, responseObserver);
    }

    /**
     * An override answers CalendarReply with an o value.
     */
    public void calendarReply(CalendarReplyRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_CALENDAR_REPLY, responseObserver);
    }

    /**
     * The observer carries this package's Thread message, not java.lang.Thread.
     */
    public void getThread(GetThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_THREAD, responseObserver);
    }

    /**
     * An override replies with one GetThreadsResponse.
     */
    public void getThreads(GetThreadsRequest request,
        StreamObserver<GetThreadsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_THREADS, responseObserver);
    }

    /**
     * An override replies with one ListThreadsResponse.
     */
    public void listThreads(ListThreadsRequest request,
        StreamObserver<ListThreadsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_THREADS, responseObserver);
    }

    /**
     * An override answers AnnotateThread with an o value.
     */
    public void annotateThread(AnnotateThreadRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ANNOTATE_THREAD, responseObserver);
    }

    /**
     * An override answers MuteThread with an o value.
     */
    public void muteThread(MuteThreadRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MUTE_THREAD, responseObserver);
    }

    /**
     * An override answers SnoozeThread with an o value.
     */
    public void snoozeThread(SnoozeThreadRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SNOOZE_THREAD, responseObserver);
    }

    /**
     * An override answers UnsnoozeThread with an o value.
     */
    public void unsnoozeThread(UnsnoozeThreadRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UNSNOOZE_THREAD, responseObserver);
    }

    /**
     * An override answers UpdateThread with an o value.
     */
    public void updateThread(UpdateThreadRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_THREAD, responseObserver);
    }

    /**
     * An override answers StartSearchSession with an o value.
     */
    public void startSearchSession(StartSearchSessionRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_START_SEARCH_SESSION, responseObserver);
    }

    /**
     * Takes the same SearchRequest type as searchThreads, but the two are dispatched separately,
     * by ids 37 and 38.
     */
    public void searchMessages(SearchRequest request,
        StreamObserver<SearchMessagesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEARCH_MESSAGES, responseObserver);
    }

    /**
     * An override replies with a SearchThreadsResponse for the shared SearchRequest type.
     */
    public void searchThreads(SearchRequest request,
        StreamObserver<SearchThreadsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEARCH_THREADS, responseObserver);
    }

    /**
     * An override replies with one GetInteractionsResponse.
     */
    public void getInteractions(GetInteractionsRequest request,
        StreamObserver<GetInteractionsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_INTERACTIONS, responseObserver);
    }

    /**
     * An override answers DeleteInteraction with an o value.
     */
    public void deleteInteraction(DeleteInteractionRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_INTERACTION, responseObserver);
    }

    /**
     * An override answers Msck with an o value.
     */
    public void msck(MsckRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_MSCK, responseObserver);
    }

    /**
     * An override answers ForceSync with an o value.
     */
    public void forceSync(ForceSyncRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_FORCE_SYNC, responseObserver);
    }

    /**
     * The request parameter is o rather than a dedicated request type, matching
     * METHOD_SEND_BADGE_PUSH_NOTIFICATION.
     */
    public void sendBadgePushNotification(o request,
        StreamObserver<SendBadgePushNotificationResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEND_BADGE_PUSH_NOTIFICATION, responseObserver);
    }

    /**
     * An override answers AckPushNotification with an o value.
     */
    public void ackPushNotification(AckPushNotificationRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ACK_PUSH_NOTIFICATION, responseObserver);
    }

    /**
     * Final, so subclasses cannot change how methods are registered; they only override the
     * handlers above. The result is what a server builder takes to expose this implementation.
     */
    public final ServerServiceDefinition bindService() {
      // The builder starts from getServiceDescriptor(), so the descriptors passed to addMethod
      // have to match that descriptor's method list; a method added here but absent there, or the
      // reverse, makes build() throw. Each entry pairs a descriptor with a MethodHandlers carrying
      // this instance and the METHODID for the same method, and a mismatched id would send
      // requests to the wrong override with a failing cast.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_INITIAL_SYNC,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                InitialSyncRequest,
                InitialSyncResponse>(
                  this, METHODID_INITIAL_SYNC)))
          .addMethod(
            METHOD_INITIAL_SYNC_NEXT_BATCH,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                InitialSyncNextBatchRequest,
                InitialSyncNextBatchResponse>(
                  this, METHODID_INITIAL_SYNC_NEXT_BATCH)))
          .addMethod(
            METHOD_DELTA_SYNC,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeltaSyncRequest,
                DeltaSyncResponse>(
                  this, METHODID_DELTA_SYNC)))
          .addMethod(
            METHOD_LIST_FOLDERS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListFoldersRequest,
                ListFoldersResponse>(
                  this, METHODID_LIST_FOLDERS)))
          .addMethod(
            METHOD_GET_FOLDER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetFolderRequest,
                Folder>(
                  this, METHODID_GET_FOLDER)))
          .addMethod(
            METHOD_CREATE_FOLDER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CreateFolderRequest,
                Folder>(
                  this, METHODID_CREATE_FOLDER)))
          .addMethod(
            METHOD_RENAME_FOLDER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RenameFolderRequest,
                Folder>(
                  this, METHODID_RENAME_FOLDER)))
          .addMethod(
            METHOD_UPDATE_FOLDER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdateFolderRequest,
                Folder>(
                  this, METHODID_UPDATE_FOLDER)))
          .addMethod(
            METHOD_MOVE_FOLDER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MoveFolderRequest,
                Folder>(
                  this, METHODID_MOVE_FOLDER)))
          .addMethod(
            METHOD_DELETE_FOLDER,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteFolderRequest,
                o>(
                  this, METHODID_DELETE_FOLDER)))
          .addMethod(
            METHOD_GET_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetMessageRequest,
                Message>(
                  this, METHODID_GET_MESSAGE)))
          .addMethod(
            METHOD_GET_MESSAGES,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetMessagesRequest,
                GetMessagesResponse>(
                  this, METHODID_GET_MESSAGES)))
          .addMethod(
            METHOD_LIST_MESSAGES,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListMessagesRequest,
                ListMessagesResponse>(
                  this, METHODID_LIST_MESSAGES)))
          .addMethod(
            METHOD_CREATE_DRAFT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CreateDraftRequest,
                Message>(
                  this, METHODID_CREATE_DRAFT)))
          .addMethod(
            METHOD_UPDATE_DRAFT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdateDraftRequest,
                Message>(
                  this, METHODID_UPDATE_DRAFT)))
          .addMethod(
            METHOD_UPDATE_MESSAGE_FLAGS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdateMessageFlagsRequest,
                o>(
                  this, METHODID_UPDATE_MESSAGE_FLAGS)))
          .addMethod(
            METHOD_BATCH_UPDATE_MESSAGE_FLAGS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                BatchUpdateMessageFlagsRequest,
                o>(
                  this, METHODID_BATCH_UPDATE_MESSAGE_FLAGS)))
          .addMethod(
            METHOD_SET_MESSAGE_FOLDERS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SetMessageFoldersRequest,
                o>(
                  this, METHODID_SET_MESSAGE_FOLDERS)))
          .addMethod(
            METHOD_BATCH_SET_MESSAGE_FOLDERS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                BatchSetMessageFoldersRequest,
                o>(
                  this, METHODID_BATCH_SET_MESSAGE_FOLDERS)))
          .addMethod(
            METHOD_DELETE_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteMessageRequest,
                o>(
                  this, METHODID_DELETE_MESSAGE)))
          .addMethod(
            METHOD_BATCH_DELETE_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                BatchDeleteMessageRequest,
                o>(
                  this, METHODID_BATCH_DELETE_MESSAGE)))
          .addMethod(
            METHOD_TRASH_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TrashMessageRequest,
                o>(
                  this, METHODID_TRASH_MESSAGE)))
          .addMethod(
            METHOD_ARCHIVE_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ArchiveMessageRequest,
                o>(
                  this, METHODID_ARCHIVE_MESSAGE)))
          .addMethod(
            METHOD_SEND_MESSAGE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SendMessageRequest,
                Message>(
                  this, METHODID_SEND_MESSAGE)))
          .addMethod(
            METHOD_SEND_DRAFT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SendDraftRequest,
                Message>(
                  this, METHODID_SEND_DRAFT)))
          .addMethod(
            METHOD_UNDO_SEND,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UndoSendRequest,
                Message>(
                  this, METHODID_UNDO_SEND)))
          .addMethod(
            METHOD_LIST_UNSUBSCRIBE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListUnsubscribeRequest,
                o>(
                  this, METHODID_LIST_UNSUBSCRIBE)))
          .addMethod(
            METHOD_CALENDAR_REPLY,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CalendarReplyRequest,
                o>(
                  this, METHODID_CALENDAR_REPLY)))
          .addMethod(
            METHOD_GET_THREAD,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetThreadRequest,
                Thread>(
                  this, METHODID_GET_THREAD)))
          .addMethod(
            METHOD_GET_THREADS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetThreadsRequest,
                GetThreadsResponse>(
                  this, METHODID_GET_THREADS)))
          .addMethod(
            METHOD_LIST_THREADS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListThreadsRequest,
                ListThreadsResponse>(
                  this, METHODID_LIST_THREADS)))
          .addMethod(
            METHOD_ANNOTATE_THREAD,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AnnotateThreadRequest,
                o>(
                  this, METHODID_ANNOTATE_THREAD)))
          .addMethod(
            METHOD_MUTE_THREAD,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MuteThreadRequest,
                o>(
                  this, METHODID_MUTE_THREAD)))
          .addMethod(
            METHOD_SNOOZE_THREAD,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SnoozeThreadRequest,
                o>(
                  this, METHODID_SNOOZE_THREAD)))
          .addMethod(
            METHOD_UNSNOOZE_THREAD,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UnsnoozeThreadRequest,
                o>(
                  this, METHODID_UNSNOOZE_THREAD)))
          .addMethod(
            METHOD_UPDATE_THREAD,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdateThreadRequest,
                o>(
                  this, METHODID_UPDATE_THREAD)))
          .addMethod(
            METHOD_START_SEARCH_SESSION,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                StartSearchSessionRequest,
                o>(
                  this, METHODID_START_SEARCH_SESSION)))
          .addMethod(
            METHOD_SEARCH_MESSAGES,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SearchRequest,
                SearchMessagesResponse>(
                  this, METHODID_SEARCH_MESSAGES)))
          .addMethod(
            METHOD_SEARCH_THREADS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SearchRequest,
                SearchThreadsResponse>(
                  this, METHODID_SEARCH_THREADS)))
          .addMethod(
            METHOD_GET_INTERACTIONS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetInteractionsRequest,
                GetInteractionsResponse>(
                  this, METHODID_GET_INTERACTIONS)))
          .addMethod(
            METHOD_DELETE_INTERACTION,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteInteractionRequest,
                o>(
                  this, METHODID_DELETE_INTERACTION)))
          .addMethod(
            METHOD_MSCK,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                MsckRequest,
                o>(
                  this, METHODID_MSCK)))
          .addMethod(
            METHOD_FORCE_SYNC,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ForceSyncRequest,
                o>(
                  this, METHODID_FORCE_SYNC)))
          .addMethod(
            METHOD_SEND_BADGE_PUSH_NOTIFICATION,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                o,
                SendBadgePushNotificationResponse>(
                  this, METHODID_SEND_BADGE_PUSH_NOTIFICATION)))
          .addMethod(
            METHOD_ACK_PUSH_NOTIFICATION,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AckPushNotificationRequest,
                o>(
                  this, METHODID_ACK_PUSH_NOTIFICATION)))
          .build();
    }
  }

  /**
   * Async client: every method returns at once and delivers the outcome later to the
   * StreamObserver passed in, as onNext with the response followed by onCompleted, or as onError.
   */
  public static final class MailServiceStub extends AbstractStub<MailServiceStub> {
    /**
     * Private so that instances come only from newStub or from build, which keeps each stub tied
     * to a channel.
     */
    private MailServiceStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to make a copy with changed options; the original stub is left unchanged.
     */
    private MailServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from methods such as withDeadline or withCallCredentials, so each
     * configured copy keeps the same channel with new CallOptions.
     */
    @java.lang.Override
    protected MailServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new MailServiceStub(channel, callOptions);
    }

    /**
     * Each call creates a fresh ClientCall from the channel with this stub's options, sends the
     * single request and half-closes; the InitialSyncResponse arrives on responseObserver.
     */
    public void initialSync(InitialSyncRequest request,
        StreamObserver<InitialSyncResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_INITIAL_SYNC, getCallOptions()), request, responseObserver);
    }

    /**
     * Same flow as initialSync, using the InitialSyncNextBatch descriptor and an
     * InitialSyncNextBatchResponse observer.
     */
    public void initialSyncNextBatch(InitialSyncNextBatchRequest request,
        StreamObserver<InitialSyncNextBatchResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_INITIAL_SYNC_NEXT_BATCH, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one DeltaSyncRequest; failures arrive as onError on the observer instead of being
     * thrown here.
     */
    public void deltaSync(DeltaSyncRequest request,
        StreamObserver<DeltaSyncResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELTA_SYNC, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends one ListFoldersRequest and delivers a ListFoldersResponse to the observer.
     */
    public void listFolders(ListFoldersRequest request,
        StreamObserver<ListFoldersResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_FOLDERS, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers a Folder to the observer when the call succeeds.
     */
    public void getFolder(GetFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_FOLDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Folder reply for CreateFolder asynchronously.
     */
    public void createFolder(CreateFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_FOLDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Folder reply for RenameFolder asynchronously.
     */
    public void renameFolder(RenameFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_RENAME_FOLDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Folder reply for UpdateFolder asynchronously.
     */
    public void updateFolder(UpdateFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_FOLDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Folder reply for MoveFolder asynchronously.
     */
    public void moveFolder(MoveFolderRequest request,
        StreamObserver<Folder> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_MOVE_FOLDER, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void deleteFolder(DeleteFolderRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_FOLDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers a Message to the observer when the call succeeds.
     */
    public void getMessage(GetMessageRequest request,
        StreamObserver<Message> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers one GetMessagesResponse to the observer.
     */
    public void getMessages(GetMessagesRequest request,
        StreamObserver<GetMessagesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_MESSAGES, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers one ListMessagesResponse to the observer.
     */
    public void listMessages(ListMessagesRequest request,
        StreamObserver<ListMessagesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_MESSAGES, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Message reply for CreateDraft asynchronously.
     */
    public void createDraft(CreateDraftRequest request,
        StreamObserver<Message> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Message reply for UpdateDraft asynchronously.
     */
    public void updateDraft(UpdateDraftRequest request,
        StreamObserver<Message> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void updateMessageFlags(UpdateMessageFlagsRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MESSAGE_FLAGS, getCallOptions()), request, responseObserver);
    }

    /**
     * Uses the batch descriptor, a separate RPC from updateMessageFlags; the observer receives o.
     */
    public void batchUpdateMessageFlags(BatchUpdateMessageFlagsRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BATCH_UPDATE_MESSAGE_FLAGS, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void setMessageFolders(SetMessageFoldersRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SET_MESSAGE_FOLDERS, getCallOptions()), request, responseObserver);
    }

    /**
     * Uses the batch descriptor for folder assignment; the observer receives o.
     */
    public void batchSetMessageFolders(BatchSetMessageFoldersRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BATCH_SET_MESSAGE_FOLDERS, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void deleteMessage(DeleteMessageRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * Uses the BatchDeleteMessage descriptor; the observer receives o.
     */
    public void batchDeleteMessage(BatchDeleteMessageRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BATCH_DELETE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void trashMessage(TrashMessageRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_TRASH_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void archiveMessage(ArchiveMessageRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ARCHIVE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Message reply for SendMessage asynchronously.
     */
    public void sendMessage(SendMessageRequest request,
        StreamObserver<Message> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEND_MESSAGE, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Message reply for SendDraft asynchronously.
     */
    public void sendDraft(SendDraftRequest request,
        StreamObserver<Message> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEND_DRAFT, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers the Message reply for UndoSend asynchronously.
     */
    public void undoSend(UndoSendRequest request,
        StreamObserver<Message> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNDO_SEND, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void listUnsubscribe(ListUnsubscribeRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_UNSUBSCRIBE, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void calendarReply(CalendarReplyRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CALENDAR_REPLY, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers this package's Thread message to the observer.
     */
    public void getThread(GetThreadRequest request,
        StreamObserver<Thread> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_THREAD, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers one GetThreadsResponse to the observer.
     */
    public void getThreads(GetThreadsRequest request,
        StreamObserver<GetThreadsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_THREADS, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers one ListThreadsResponse to the observer.
     */
    public void listThreads(ListThreadsRequest request,
        StreamObserver<ListThreadsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_THREADS, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void annotateThread(AnnotateThreadRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ANNOTATE_THREAD, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void muteThread(MuteThreadRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_MUTE_THREAD, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void snoozeThread(SnoozeThreadRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SNOOZE_THREAD, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void unsnoozeThread(UnsnoozeThreadRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNSNOOZE_THREAD, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void updateThread(UpdateThreadRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_THREAD, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void startSearchSession(StartSearchSessionRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_START_SEARCH_SESSION, getCallOptions()), request, responseObserver);
    }

    /**
     * The descriptor chosen here makes the reply parse as SearchMessagesResponse, even though the
     * request type matches searchThreads.
     */
    public void searchMessages(SearchRequest request,
        StreamObserver<SearchMessagesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request, responseObserver);
    }

    /**
     * Same SearchRequest as searchMessages; this descriptor makes the reply parse as
     * SearchThreadsResponse.
     */
    public void searchThreads(SearchRequest request,
        StreamObserver<SearchThreadsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEARCH_THREADS, getCallOptions()), request, responseObserver);
    }

    /**
     * Delivers one GetInteractionsResponse to the observer.
     */
    public void getInteractions(GetInteractionsRequest request,
        StreamObserver<GetInteractionsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_INTERACTIONS, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void deleteInteraction(DeleteInteractionRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_INTERACTION, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void msck(MsckRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_MSCK, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void forceSync(ForceSyncRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FORCE_SYNC, getCallOptions()), request, responseObserver);
    }

    /**
     * The request argument has type o; the observer receives a SendBadgePushNotificationResponse.
     */
    public void sendBadgePushNotification(o request,
        StreamObserver<SendBadgePushNotificationResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEND_BADGE_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives an o value on success.
     */
    public void ackPushNotification(AckPushNotificationRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ACK_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: every method returns the decoded response or throws a StatusRuntimeException
   * carrying the server's status.
   */
  public static final class MailServiceBlockingStub extends AbstractStub<MailServiceBlockingStub> {
    /**
     * Private; instances come from newBlockingStub or from build.
     */
    private MailServiceBlockingStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to make a copy with changed options; the original stub is left unchanged.
     */
    private MailServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods so a copy that carries, for example, a deadline is
     * still a blocking stub.
     */
    @java.lang.Override
    protected MailServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new MailServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits on the calling thread for the InitialSyncResponse; a deadline in the CallOptions
     * bounds that wait, and none is set unless one has been added to the stub.
     */
    public InitialSyncResponse initialSync(InitialSyncRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_INITIAL_SYNC, getCallOptions(), request);
    }

    /**
     * Returns the InitialSyncNextBatchResponse, or throws if the call ends with a non-OK status.
     */
    public InitialSyncNextBatchResponse initialSyncNextBatch(InitialSyncNextBatchRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_INITIAL_SYNC_NEXT_BATCH, getCallOptions(), request);
    }

    /**
     * Returns the DeltaSyncResponse, or throws if the call ends with a non-OK status.
     */
    public DeltaSyncResponse deltaSync(DeltaSyncRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELTA_SYNC, getCallOptions(), request);
    }

    /**
     * Returns the ListFoldersResponse, or throws if the call ends with a non-OK status.
     */
    public ListFoldersResponse listFolders(ListFoldersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_FOLDERS, getCallOptions(), request);
    }

    /**
     * Returns the Folder, or throws if the call ends with a non-OK status.
     */
    public Folder getFolder(GetFolderRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_FOLDER, getCallOptions(), request);
    }

    /**
     * Returns the created Folder as the server sends it.
     */
    public Folder createFolder(CreateFolderRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_FOLDER, getCallOptions(), request);
    }

    /**
     * Returns the Folder the server sends back for the rename.
     */
    public Folder renameFolder(RenameFolderRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_RENAME_FOLDER, getCallOptions(), request);
    }

    /**
     * Returns the Folder the server sends back for the update.
     */
    public Folder updateFolder(UpdateFolderRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_FOLDER, getCallOptions(), request);
    }

    /**
     * Returns the Folder the server sends back for the move.
     */
    public Folder moveFolder(MoveFolderRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_MOVE_FOLDER, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o deleteFolder(DeleteFolderRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_FOLDER, getCallOptions(), request);
    }

    /**
     * Returns the Message, or throws if the call ends with a non-OK status.
     */
    public Message getMessage(GetMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_MESSAGE, getCallOptions(), request);
    }

    /**
     * Returns the GetMessagesResponse in one piece once the call completes.
     */
    public GetMessagesResponse getMessages(GetMessagesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_MESSAGES, getCallOptions(), request);
    }

    /**
     * Returns the ListMessagesResponse in one piece once the call completes.
     */
    public ListMessagesResponse listMessages(ListMessagesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_MESSAGES, getCallOptions(), request);
    }

    /**
     * Returns the Message the server sends back for the new draft.
     */
    public Message createDraft(CreateDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CREATE_DRAFT, getCallOptions(), request);
    }

    /**
     * Returns the Message the server sends back for the draft update.
     */
    public Message updateDraft(UpdateDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_DRAFT, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o updateMessageFlags(UpdateMessageFlagsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_MESSAGE_FLAGS, getCallOptions(), request);
    }

    /**
     * Batch variant with its own descriptor; returns an o value.
     */
    public o batchUpdateMessageFlags(BatchUpdateMessageFlagsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_BATCH_UPDATE_MESSAGE_FLAGS, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o setMessageFolders(SetMessageFoldersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SET_MESSAGE_FOLDERS, getCallOptions(), request);
    }

    /**
     * Batch variant with its own descriptor; returns an o value.
     */
    public o batchSetMessageFolders(BatchSetMessageFoldersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_BATCH_SET_MESSAGE_FOLDERS, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o deleteMessage(DeleteMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_MESSAGE, getCallOptions(), request);
    }

    /**
     * Batch variant with its own descriptor; returns an o value.
     */
    public o batchDeleteMessage(BatchDeleteMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_BATCH_DELETE_MESSAGE, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o trashMessage(TrashMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_TRASH_MESSAGE, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o archiveMessage(ArchiveMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ARCHIVE_MESSAGE, getCallOptions(), request);
    }

    /**
     * Returns the Message the server sends back for SendMessage.
     */
    public Message sendMessage(SendMessageRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEND_MESSAGE, getCallOptions(), request);
    }

    /**
     * Returns the Message the server sends back for SendDraft.
     */
    public Message sendDraft(SendDraftRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEND_DRAFT, getCallOptions(), request);
    }

    /**
     * Returns the Message the server sends back for UndoSend.
     */
    public Message undoSend(UndoSendRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UNDO_SEND, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o listUnsubscribe(ListUnsubscribeRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_UNSUBSCRIBE, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o calendarReply(CalendarReplyRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CALENDAR_REPLY, getCallOptions(), request);
    }

    /**
     * The return type is this package's Thread message, which shadows java.lang.Thread in this
     * file.
     */
    public Thread getThread(GetThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_THREAD, getCallOptions(), request);
    }

    /**
     * Returns the GetThreadsResponse once the call completes.
     */
    public GetThreadsResponse getThreads(GetThreadsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_THREADS, getCallOptions(), request);
    }

    /**
     * Returns the ListThreadsResponse once the call completes.
     */
    public ListThreadsResponse listThreads(ListThreadsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_THREADS, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o annotateThread(AnnotateThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ANNOTATE_THREAD, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o muteThread(MuteThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_MUTE_THREAD, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o snoozeThread(SnoozeThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SNOOZE_THREAD, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o unsnoozeThread(UnsnoozeThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UNSNOOZE_THREAD, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o updateThread(UpdateThreadRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_THREAD, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o startSearchSession(StartSearchSessionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_START_SEARCH_SESSION, getCallOptions(), request);
    }

    /**
     * Takes a SearchRequest and returns a SearchMessagesResponse through METHOD_SEARCH_MESSAGES.
     */
    public SearchMessagesResponse searchMessages(SearchRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEARCH_MESSAGES, getCallOptions(), request);
    }

    /**
     * Takes the same SearchRequest and returns a SearchThreadsResponse through
     * METHOD_SEARCH_THREADS.
     */
    public SearchThreadsResponse searchThreads(SearchRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEARCH_THREADS, getCallOptions(), request);
    }

    /**
     * Returns the GetInteractionsResponse once the call completes.
     */
    public GetInteractionsResponse getInteractions(GetInteractionsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_INTERACTIONS, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o deleteInteraction(DeleteInteractionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_INTERACTION, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o msck(MsckRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_MSCK, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o forceSync(ForceSyncRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FORCE_SYNC, getCallOptions(), request);
    }

    /**
     * Takes an o value as the request and returns a SendBadgePushNotificationResponse.
     */
    public SendBadgePushNotificationResponse sendBadgePushNotification(o request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEND_BADGE_PUSH_NOTIFICATION, getCallOptions(), request);
    }

    /**
     * Returns an o value on success; failures are thrown, not returned.
     */
    public o ackPushNotification(AckPushNotificationRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ACK_PUSH_NOTIFICATION, getCallOptions(), request);
    }
  }

  /**
   * Future-style client. Each method returns a ListenableFuture that holds the response, instead of the value
   * itself or an observer.
   */
  public static final class MailServiceFutureStub extends AbstractStub<MailServiceFutureStub> {
    /**
     * Private; instances come from newFutureStub or from build.
     */
    private MailServiceFutureStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to make a copy with changed options; the original stub is left unchanged.
     */
    private MailServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Keeps the future style on copies made by AbstractStub's with-methods.
     */
    @java.lang.Override
    protected MailServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new MailServiceFutureStub(channel, callOptions);
    }

    /**
     * The call starts at once; the future completes with the InitialSyncResponse or fails with the
     * call's status, and cancelling the future cancels the call.
     */
    public ListenableFuture<InitialSyncResponse> initialSync(
        InitialSyncRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_INITIAL_SYNC, getCallOptions()), request);
    }

    /**
     * The future completes with the InitialSyncNextBatchResponse or fails with the call's status.
     */
    public ListenableFuture<InitialSyncNextBatchResponse> initialSyncNextBatch(
        InitialSyncNextBatchRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_INITIAL_SYNC_NEXT_BATCH, getCallOptions()), request);
    }

    /**
     * The future completes with the DeltaSyncResponse or fails with the call's status.
     */
    public ListenableFuture<DeltaSyncResponse> deltaSync(
        DeltaSyncRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELTA_SYNC, getCallOptions()), request);
    }

    /**
     * The future completes with the ListFoldersResponse or fails with the call's status.
     */
    public ListenableFuture<ListFoldersResponse> listFolders(
        ListFoldersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_FOLDERS, getCallOptions()), request);
    }

    /**
     * The future completes with the Folder or fails with the call's status.
     */
    public ListenableFuture<Folder> getFolder(
        GetFolderRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_FOLDER, getCallOptions()), request);
    }

    /**
     * The future completes with the created Folder.
     */
    public ListenableFuture<Folder> createFolder(
        CreateFolderRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_FOLDER, getCallOptions()), request);
    }

    /**
     * The future completes with the Folder returned for the rename.
     */
    public ListenableFuture<Folder> renameFolder(
        RenameFolderRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_RENAME_FOLDER, getCallOptions()), request);
    }

    /**
     * The future completes with the Folder returned for the update.
     */
    public ListenableFuture<Folder> updateFolder(
        UpdateFolderRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_FOLDER, getCallOptions()), request);
    }

    /**
     * The future completes with the Folder returned for the move.
     */
    public ListenableFuture<Folder> moveFolder(
        MoveFolderRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_MOVE_FOLDER, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> deleteFolder(
        DeleteFolderRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_FOLDER, getCallOptions()), request);
    }

    /**
     * The future completes with the Message or fails with the call's status.
     */
    public ListenableFuture<Message> getMessage(
        GetMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_MESSAGE, getCallOptions()), request);
    }

    /**
     * The future completes with the GetMessagesResponse.
     */
    public ListenableFuture<GetMessagesResponse> getMessages(
        GetMessagesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_MESSAGES, getCallOptions()), request);
    }

    /**
     * The future completes with the ListMessagesResponse.
     */
    public ListenableFuture<ListMessagesResponse> listMessages(
        ListMessagesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_MESSAGES, getCallOptions()), request);
    }

    /**
     * The future completes with the Message for the new draft.
     */
    public ListenableFuture<Message> createDraft(
        CreateDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request);
    }

    /**
     * The future completes with the Message for the updated draft.
     */
    public ListenableFuture<Message> updateDraft(
        UpdateDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> updateMessageFlags(
        UpdateMessageFlagsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_MESSAGE_FLAGS, getCallOptions()), request);
    }

    /**
     * Batch variant; the future completes with an o value.
     */
    public ListenableFuture<o> batchUpdateMessageFlags(
        BatchUpdateMessageFlagsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BATCH_UPDATE_MESSAGE_FLAGS, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> setMessageFolders(
        SetMessageFoldersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SET_MESSAGE_FOLDERS, getCallOptions()), request);
    }

    /**
     * Batch variant; the future completes with an o value.
     */
    public ListenableFuture<o> batchSetMessageFolders(
        BatchSetMessageFoldersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BATCH_SET_MESSAGE_FOLDERS, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> deleteMessage(
        DeleteMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_MESSAGE, getCallOptions()), request);
    }

    /**
     * Batch variant; the future completes with an o value.
     */
    public ListenableFuture<o> batchDeleteMessage(
        BatchDeleteMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BATCH_DELETE_MESSAGE, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> trashMessage(
        TrashMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_TRASH_MESSAGE, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> archiveMessage(
        ArchiveMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ARCHIVE_MESSAGE, getCallOptions()), request);
    }

    /**
     * The future completes with the Message for SendMessage.
     */
    public ListenableFuture<Message> sendMessage(
        SendMessageRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEND_MESSAGE, getCallOptions()), request);
    }

    /**
     * The future completes with the Message for SendDraft.
     */
    public ListenableFuture<Message> sendDraft(
        SendDraftRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEND_DRAFT, getCallOptions()), request);
    }

    /**
     * The future completes with the Message for UndoSend.
     */
    public ListenableFuture<Message> undoSend(
        UndoSendRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNDO_SEND, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> listUnsubscribe(
        ListUnsubscribeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_UNSUBSCRIBE, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> calendarReply(
        CalendarReplyRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CALENDAR_REPLY, getCallOptions()), request);
    }

    /**
     * The future holds this package's Thread message, not java.lang.Thread.
     */
    public ListenableFuture<Thread> getThread(
        GetThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_THREAD, getCallOptions()), request);
    }

    /**
     * The future completes with the GetThreadsResponse.
     */
    public ListenableFuture<GetThreadsResponse> getThreads(
        GetThreadsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_THREADS, getCallOptions()), request);
    }

    /**
     * The future completes with the ListThreadsResponse.
     */
    public ListenableFuture<ListThreadsResponse> listThreads(
        ListThreadsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_THREADS, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> annotateThread(
        AnnotateThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ANNOTATE_THREAD, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> muteThread(
        MuteThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_MUTE_THREAD, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> snoozeThread(
        SnoozeThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SNOOZE_THREAD, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> unsnoozeThread(
        UnsnoozeThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNSNOOZE_THREAD, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> updateThread(
        UpdateThreadRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_THREAD, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> startSearchSession(
        StartSearchSessionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_START_SEARCH_SESSION, getCallOptions()), request);
    }

    /**
     * The future completes with a SearchMessagesResponse for the shared SearchRequest type.
     */
    public ListenableFuture<SearchMessagesResponse> searchMessages(
        SearchRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request);
    }

    /**
     * The future completes with a SearchThreadsResponse for the shared SearchRequest type.
     */
    public ListenableFuture<SearchThreadsResponse> searchThreads(
        SearchRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEARCH_THREADS, getCallOptions()), request);
    }

    /**
     * The future completes with the GetInteractionsResponse.
     */
    public ListenableFuture<GetInteractionsResponse> getInteractions(
        GetInteractionsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_INTERACTIONS, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> deleteInteraction(
        DeleteInteractionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_INTERACTION, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> msck(
        MsckRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_MSCK, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> forceSync(
        ForceSyncRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FORCE_SYNC, getCallOptions()), request);
    }

    /**
     * Takes an o value as the request; the future completes with a
     * SendBadgePushNotificationResponse.
     */
    public ListenableFuture<SendBadgePushNotificationResponse> sendBadgePushNotification(
        o request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEND_BADGE_PUSH_NOTIFICATION, getCallOptions()), request);
    }

    /**
     * The future completes with an o value, or fails with the call's status.
     */
    public ListenableFuture<o> ackPushNotification(
        AckPushNotificationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ACK_PUSH_NOTIFICATION, getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids, numbered 0 to 44 in the same order as the descriptors. They stay inside this
   * class, pairing bindService entries with switch cases in MethodHandlers.invoke; each must be
   * unique, or the switch would not compile.
   */
  private static final int METHODID_INITIAL_SYNC = 0;
  private static final int METHODID_INITIAL_SYNC_NEXT_BATCH = 1;
  private static final int METHODID_DELTA_SYNC = 2;
  private static final int METHODID_LIST_FOLDERS = 3;
  private static final int METHODID_GET_FOLDER = 4;
  private static final int METHODID_CREATE_FOLDER = 5;
  private static final int METHODID_RENAME_FOLDER = 6;
  private static final int METHODID_UPDATE_FOLDER = 7;
  private static final int METHODID_MOVE_FOLDER = 8;
  private static final int METHODID_DELETE_FOLDER = 9;
  private static final int METHODID_GET_MESSAGE = 10;
  private static final int METHODID_GET_MESSAGES = 11;
  private static final int METHODID_LIST_MESSAGES = 12;
  private static final int METHODID_CREATE_DRAFT = 13;
  private static final int METHODID_UPDATE_DRAFT = 14;
  private static final int METHODID_UPDATE_MESSAGE_FLAGS = 15;
  private static final int METHODID_BATCH_UPDATE_MESSAGE_FLAGS = 16;
  private static final int METHODID_SET_MESSAGE_FOLDERS = 17;
  private static final int METHODID_BATCH_SET_MESSAGE_FOLDERS = 18;
  private static final int METHODID_DELETE_MESSAGE = 19;
  private static final int METHODID_BATCH_DELETE_MESSAGE = 20;
  private static final int METHODID_TRASH_MESSAGE = 21;
  private static final int METHODID_ARCHIVE_MESSAGE = 22;
  private static final int METHODID_SEND_MESSAGE = 23;
  private static final int METHODID_SEND_DRAFT = 24;
  private static final int METHODID_UNDO_SEND = 25;
  private static final int METHODID_LIST_UNSUBSCRIBE = 26;
  private static final int METHODID_CALENDAR_REPLY = 27;
  private static final int METHODID_GET_THREAD = 28;
  private static final int METHODID_GET_THREADS = 29;
  private static final int METHODID_LIST_THREADS = 30;
  private static final int METHODID_ANNOTATE_THREAD = 31;
  private static final int METHODID_MUTE_THREAD = 32;
  private static final int METHODID_SNOOZE_THREAD = 33;
  private static final int METHODID_UNSNOOZE_THREAD = 34;
  private static final int METHODID_UPDATE_THREAD = 35;
  private static final int METHODID_START_SEARCH_SESSION = 36;
  private static final int METHODID_SEARCH_MESSAGES = 37;
  private static final int METHODID_SEARCH_THREADS = 38;
  private static final int METHODID_GET_INTERACTIONS = 39;
  private static final int METHODID_DELETE_INTERACTION = 40;
  private static final int METHODID_MSCK = 41;
  private static final int METHODID_FORCE_SYNC = 42;
  private static final int METHODID_SEND_BADGE_PUSH_NOTIFICATION = 43;
  /**
   * Highest id, 44, so the service has 45 methods; a new method needs the next id, 45, plus a
   * descriptor, an ImplBase default, stub methods, a bindService entry, a switch case and a
   * ServiceDescriptor entry.
   */
  private static final int METHODID_ACK_PUSH_NOTIFICATION = 44;

  /**
   * Adapter the server calls for each request. It implements both the unary and the bidi
   * interfaces but is only ever wrapped by ServerCalls.asyncUnaryCall in bindService, so only the
   * two-argument invoke is used.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every request is forwarded to; one MethodHandlers exists per method per
     * bindService call, all sharing this reference.
     */
    private final MailServiceImplBase serviceImpl;
    /**
     * Selects the switch branch; set once in the constructor and never changed.
     */
    private final int methodId;

    public MethodHandlers(MailServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked because Req and Resp are erased; they hold only because bindService
     * builds each handler with the id whose descriptor has the same request and response types.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Example: a request at ".../GetFolder" arrives through the handler built with
      // METHODID_GET_FOLDER, value 4, so this switch casts it to GetFolderRequest and calls
      // serviceImpl.getFolder.
      switch (methodId) {
        case METHODID_INITIAL_SYNC:
          // Calls the override, or the default that reports UNIMPLEMENTED; the override owns the
          // observer from here.
          serviceImpl.initialSync((InitialSyncRequest) request,
              (StreamObserver<InitialSyncResponse>) responseObserver);
          // Each break stops fall-through, which would otherwise invoke the next handler with a
          // wrongly cast request.
          break;
        case METHODID_INITIAL_SYNC_NEXT_BATCH:
          serviceImpl.initialSyncNextBatch((InitialSyncNextBatchRequest) request,
              (StreamObserver<InitialSyncNextBatchResponse>) responseObserver);
          break;
        case METHODID_DELTA_SYNC:
          serviceImpl.deltaSync((DeltaSyncRequest) request,
              (StreamObserver<DeltaSyncResponse>) responseObserver);
          break;
        case METHODID_LIST_FOLDERS:
          serviceImpl.listFolders((ListFoldersRequest) request,
              (StreamObserver<ListFoldersResponse>) responseObserver);
          break;
        case METHODID_GET_FOLDER:
          serviceImpl.getFolder((GetFolderRequest) request,
              (StreamObserver<Folder>) responseObserver);
          break;
        case METHODID_CREATE_FOLDER:
          serviceImpl.createFolder((CreateFolderRequest) request,
              (StreamObserver<Folder>) responseObserver);
          break;
        case METHODID_RENAME_FOLDER:
          serviceImpl.renameFolder((RenameFolderRequest) request,
              (StreamObserver<Folder>) responseObserver);
          break;
        case METHODID_UPDATE_FOLDER:
          serviceImpl.updateFolder((UpdateFolderRequest) request,
              (StreamObserver<Folder>) responseObserver);
          break;
        case METHODID_MOVE_FOLDER:
          serviceImpl.moveFolder((MoveFolderRequest) request,
              (StreamObserver<Folder>) responseObserver);
          break;
        case METHODID_DELETE_FOLDER:
          serviceImpl.deleteFolder((DeleteFolderRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_GET_MESSAGE:
          serviceImpl.getMessage((GetMessageRequest) request,
              (StreamObserver<Message>) responseObserver);
          break;
        case METHODID_GET_MESSAGES:
          serviceImpl.getMessages((GetMessagesRequest) request,
              (StreamObserver<GetMessagesResponse>) responseObserver);
          break;
        case METHODID_LIST_MESSAGES:
          serviceImpl.listMessages((ListMessagesRequest) request,
              (StreamObserver<ListMessagesResponse>) responseObserver);
          break;
        case METHODID_CREATE_DRAFT:
          serviceImpl.createDraft((CreateDraftRequest) request,
              (StreamObserver<Message>) responseObserver);
          break;
        case METHODID_UPDATE_DRAFT:
          serviceImpl.updateDraft((UpdateDraftRequest) request,
              (StreamObserver<Message>) responseObserver);
          break;
        case METHODID_UPDATE_MESSAGE_FLAGS:
          serviceImpl.updateMessageFlags((UpdateMessageFlagsRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_BATCH_UPDATE_MESSAGE_FLAGS:
          serviceImpl.batchUpdateMessageFlags((BatchUpdateMessageFlagsRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SET_MESSAGE_FOLDERS:
          serviceImpl.setMessageFolders((SetMessageFoldersRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_BATCH_SET_MESSAGE_FOLDERS:
          serviceImpl.batchSetMessageFolders((BatchSetMessageFoldersRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_DELETE_MESSAGE:
          serviceImpl.deleteMessage((DeleteMessageRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_BATCH_DELETE_MESSAGE:
          serviceImpl.batchDeleteMessage((BatchDeleteMessageRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_TRASH_MESSAGE:
          serviceImpl.trashMessage((TrashMessageRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_ARCHIVE_MESSAGE:
          serviceImpl.archiveMessage((ArchiveMessageRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SEND_MESSAGE:
          serviceImpl.sendMessage((SendMessageRequest) request,
              (StreamObserver<Message>) responseObserver);
          break;
        case METHODID_SEND_DRAFT:
          serviceImpl.sendDraft((SendDraftRequest) request,
              (StreamObserver<Message>) responseObserver);
          break;
        case METHODID_UNDO_SEND:
          serviceImpl.undoSend((UndoSendRequest) request,
              (StreamObserver<Message>) responseObserver);
          break;
        case METHODID_LIST_UNSUBSCRIBE:
          serviceImpl.listUnsubscribe((ListUnsubscribeRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_CALENDAR_REPLY:
          serviceImpl.calendarReply((CalendarReplyRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_GET_THREAD:
          serviceImpl.getThread((GetThreadRequest) request,
              (StreamObserver<Thread>) responseObserver);
          break;
        case METHODID_GET_THREADS:
          serviceImpl.getThreads((GetThreadsRequest) request,
              (StreamObserver<GetThreadsResponse>) responseObserver);
          break;
        case METHODID_LIST_THREADS:
          serviceImpl.listThreads((ListThreadsRequest) request,
              (StreamObserver<ListThreadsResponse>) responseObserver);
          break;
        case METHODID_ANNOTATE_THREAD:
          serviceImpl.annotateThread((AnnotateThreadRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_MUTE_THREAD:
          serviceImpl.muteThread((MuteThreadRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SNOOZE_THREAD:
          serviceImpl.snoozeThread((SnoozeThreadRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_UNSNOOZE_THREAD:
          serviceImpl.unsnoozeThread((UnsnoozeThreadRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_UPDATE_THREAD:
          serviceImpl.updateThread((UpdateThreadRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_START_SEARCH_SESSION:
          serviceImpl.startSearchSession((StartSearchSessionRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SEARCH_MESSAGES:
          serviceImpl.searchMessages((SearchRequest) request,
              (StreamObserver<SearchMessagesResponse>) responseObserver);
          break;
        case METHODID_SEARCH_THREADS:
          serviceImpl.searchThreads((SearchRequest) request,
              (StreamObserver<SearchThreadsResponse>) responseObserver);
          break;
        case METHODID_GET_INTERACTIONS:
          serviceImpl.getInteractions((GetInteractionsRequest) request,
              (StreamObserver<GetInteractionsResponse>) responseObserver);
          break;
        case METHODID_DELETE_INTERACTION:
          serviceImpl.deleteInteraction((DeleteInteractionRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_MSCK:
          serviceImpl.msck((MsckRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_FORCE_SYNC:
          serviceImpl.forceSync((ForceSyncRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_SEND_BADGE_PUSH_NOTIFICATION:
          // The request is cast to o, matching the request type of
          // METHOD_SEND_BADGE_PUSH_NOTIFICATION.
          serviceImpl.sendBadgePushNotification((o) request,
              (StreamObserver<SendBadgePushNotificationResponse>) responseObserver);
          break;
        case METHODID_ACK_PUSH_NOTIFICATION:
          serviceImpl.ackPushNotification((AckPushNotificationRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        // Reached only if a handler were built with an id outside 0 to 44, which bindService never
        // does.
        default:
          // An AssertionError marks an impossible state instead of letting the request go
          // unanswered.
          throw new AssertionError();
      }
    }

    // The service has no streaming-request methods, so every id is rejected here.
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // Its only branch is default, which throws at once.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Volatile so that a thread reading a non-null value also sees the fully built descriptor;
   * without it the unsynchronized check below could see a partly built object.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Built lazily, once, and shared; bindService calls this too, so every bound service refers to
   * the same ServiceDescriptor instance.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Read the volatile field once into a local, so the common path after initialisation costs a
    // single volatile read.
    ServiceDescriptor result = serviceDescriptor;
    // Fast path: a non-null value is returned with no locking.
    if (result == null) {
      // Locks on the class object so that only one thread builds the descriptor.
      synchronized (MailServiceGrpc.class) {
        // Read again under the lock: if two threads both saw null, the second to enter finds the
        // first one's result here and does not build a second copy.
        result = serviceDescriptor;
        // Still null means this thread is the first to hold the lock and must build the
        // descriptor.
        if (result == null) {
          // Writes the field and the local together; the field is assigned only after build()
          // returns a complete descriptor, so other threads never see a half-built one. The method
          // list names all 45 descriptors in the same order as bindService.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(METHOD_INITIAL_SYNC)
              .addMethod(METHOD_INITIAL_SYNC_NEXT_BATCH)
              .addMethod(METHOD_DELTA_SYNC)
              .addMethod(METHOD_LIST_FOLDERS)
              .addMethod(METHOD_GET_FOLDER)
              .addMethod(METHOD_CREATE_FOLDER)
              .addMethod(METHOD_RENAME_FOLDER)
              .addMethod(METHOD_UPDATE_FOLDER)
              .addMethod(METHOD_MOVE_FOLDER)
              .addMethod(METHOD_DELETE_FOLDER)
              .addMethod(METHOD_GET_MESSAGE)
              .addMethod(METHOD_GET_MESSAGES)
              .addMethod(METHOD_LIST_MESSAGES)
              .addMethod(METHOD_CREATE_DRAFT)
              .addMethod(METHOD_UPDATE_DRAFT)
              .addMethod(METHOD_UPDATE_MESSAGE_FLAGS)
              .addMethod(METHOD_BATCH_UPDATE_MESSAGE_FLAGS)
              .addMethod(METHOD_SET_MESSAGE_FOLDERS)
              .addMethod(METHOD_BATCH_SET_MESSAGE_FOLDERS)
              .addMethod(METHOD_DELETE_MESSAGE)
              .addMethod(METHOD_BATCH_DELETE_MESSAGE)
              .addMethod(METHOD_TRASH_MESSAGE)
              .addMethod(METHOD_ARCHIVE_MESSAGE)
              .addMethod(METHOD_SEND_MESSAGE)
              .addMethod(METHOD_SEND_DRAFT)
              .addMethod(METHOD_UNDO_SEND)
              .addMethod(METHOD_LIST_UNSUBSCRIBE)
              .addMethod(METHOD_CALENDAR_REPLY)
              .addMethod(METHOD_GET_THREAD)
              .addMethod(METHOD_GET_THREADS)
              .addMethod(METHOD_LIST_THREADS)
              .addMethod(METHOD_ANNOTATE_THREAD)
              .addMethod(METHOD_MUTE_THREAD)
              .addMethod(METHOD_SNOOZE_THREAD)
              .addMethod(METHOD_UNSNOOZE_THREAD)
              .addMethod(METHOD_UPDATE_THREAD)
              .addMethod(METHOD_START_SEARCH_SESSION)
              .addMethod(METHOD_SEARCH_MESSAGES)
              .addMethod(METHOD_SEARCH_THREADS)
              .addMethod(METHOD_GET_INTERACTIONS)
              .addMethod(METHOD_DELETE_INTERACTION)
              .addMethod(METHOD_MSCK)
              .addMethod(METHOD_FORCE_SYNC)
              .addMethod(METHOD_SEND_BADGE_PUSH_NOTIFICATION)
              .addMethod(METHOD_ACK_PUSH_NOTIFICATION)
              .build();
        }
      }
    }
    // Either the value from the fast path or the one read or built under the lock; after the first
    // call every caller gets the same instance.
    return result;
  }
}
