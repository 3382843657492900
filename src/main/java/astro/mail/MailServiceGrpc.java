package astro.mail;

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
 * Holds one static descriptor per call of SERVICE_NAME, an abstract server base class, three
 * client stub styles, and the id-based dispatcher that connects registered calls to the base class
 * methods. All these lists name the same 45 calls and must be kept in step.
 */
public class MailServiceGrpc {

  /**
   * Only static members are used; the class is never instantiated.
   */
  private MailServiceGrpc() {}

  /**
   * Every method name below is built from this prefix. Client and server must use the same value,
   * or calls are addressed to a service the other side does not have.
   */
  public static final String SERVICE_NAME = "astro.mail.v1.MailService";

  // Static method descriptors that strictly reflect the proto.
  public static final k<InitialSyncRequest,
      InitialSyncResponse> METHOD_INITIAL_SYNC =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "InitialSync"),
          b_2.a(InitialSyncRequest.getDefaultInstance()),
          b_2.a(InitialSyncResponse.getDefaultInstance()));
  /**
   * The method name string, not the Java field name, identifies the call. Renaming the constant is
   * local, but changing the string changes which server method is addressed.
   */
  public static final k<InitialSyncNextBatchRequest,
      InitialSyncNextBatchResponse> METHOD_INITIAL_SYNC_NEXT_BATCH =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "InitialSyncNextBatch"),
          b_2.a(InitialSyncNextBatchRequest.getDefaultInstance()),
          b_2.a(InitialSyncNextBatchResponse.getDefaultInstance()));
  /**
   * Each descriptor is declared UNARY: one request, one response. Every stub and handler below is
   * written for that shape only.
   */
  public static final k<DeltaSyncRequest,
      DeltaSyncResponse> METHOD_DELTA_SYNC =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "DeltaSync"),
          b_2.a(DeltaSyncRequest.getDefaultInstance()),
          b_2.a(DeltaSyncResponse.getDefaultInstance()));
  public static final k<ListFoldersRequest,
      ListFoldersResponse> METHOD_LIST_FOLDERS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "ListFolders"),
          b_2.a(ListFoldersRequest.getDefaultInstance()),
          b_2.a(ListFoldersResponse.getDefaultInstance()));
  public static final k<GetFolderRequest,
      Folder> METHOD_GET_FOLDER =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "GetFolder"),
          b_2.a(GetFolderRequest.getDefaultInstance()),
          b_2.a(Folder.getDefaultInstance()));
  public static final k<CreateFolderRequest,
      Folder> METHOD_CREATE_FOLDER =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "CreateFolder"),
          b_2.a(CreateFolderRequest.getDefaultInstance()),
          b_2.a(Folder.getDefaultInstance()));
  public static final k<RenameFolderRequest,
      Folder> METHOD_RENAME_FOLDER =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "RenameFolder"),
          b_2.a(RenameFolderRequest.getDefaultInstance()),
          b_2.a(Folder.getDefaultInstance()));
  public static final k<UpdateFolderRequest,
      Folder> METHOD_UPDATE_FOLDER =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "UpdateFolder"),
          b_2.a(UpdateFolderRequest.getDefaultInstance()),
          b_2.a(Folder.getDefaultInstance()));
  public static final k<MoveFolderRequest,
      Folder> METHOD_MOVE_FOLDER =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "MoveFolder"),
          b_2.a(MoveFolderRequest.getDefaultInstance()),
          b_2.a(Folder.getDefaultInstance()));
  /**
   * Calls that report nothing specific use o as their response, built from o.b(), instead of a
   * dedicated response message. This applies to this call and the other descriptors typed with o.
   */
  public static final k<DeleteFolderRequest,
      o> METHOD_DELETE_FOLDER =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "DeleteFolder"),
          b_2.a(DeleteFolderRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<GetMessageRequest,
      Message> METHOD_GET_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "GetMessage"),
          b_2.a(GetMessageRequest.getDefaultInstance()),
          b_2.a(Message.getDefaultInstance()));
  public static final k<GetMessagesRequest,
      GetMessagesResponse> METHOD_GET_MESSAGES =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "GetMessages"),
          b_2.a(GetMessagesRequest.getDefaultInstance()),
          b_2.a(GetMessagesResponse.getDefaultInstance()));
  public static final k<ListMessagesRequest,
      ListMessagesResponse> METHOD_LIST_MESSAGES =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "ListMessages"),
          b_2.a(ListMessagesRequest.getDefaultInstance()),
          b_2.a(ListMessagesResponse.getDefaultInstance()));
  public static final k<CreateDraftRequest,
      Message> METHOD_CREATE_DRAFT =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "CreateDraft"),
          b_2.a(CreateDraftRequest.getDefaultInstance()),
          b_2.a(Message.getDefaultInstance()));
  public static final k<UpdateDraftRequest,
      Message> METHOD_UPDATE_DRAFT =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "UpdateDraft"),
          b_2.a(UpdateDraftRequest.getDefaultInstance()),
          b_2.a(Message.getDefaultInstance()));
  public static final k<UpdateMessageFlagsRequest,
      o> METHOD_UPDATE_MESSAGE_FLAGS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "UpdateMessageFlags"),
          b_2.a(UpdateMessageFlagsRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<BatchUpdateMessageFlagsRequest,
      o> METHOD_BATCH_UPDATE_MESSAGE_FLAGS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "BatchUpdateMessageFlags"),
          b_2.a(BatchUpdateMessageFlagsRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<SetMessageFoldersRequest,
      o> METHOD_SET_MESSAGE_FOLDERS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SetMessageFolders"),
          b_2.a(SetMessageFoldersRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<BatchSetMessageFoldersRequest,
      o> METHOD_BATCH_SET_MESSAGE_FOLDERS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "BatchSetMessageFolders"),
          b_2.a(BatchSetMessageFoldersRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<DeleteMessageRequest,
      o> METHOD_DELETE_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "DeleteMessage"),
          b_2.a(DeleteMessageRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<BatchDeleteMessageRequest,
      o> METHOD_BATCH_DELETE_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "BatchDeleteMessage"),
          b_2.a(BatchDeleteMessageRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<TrashMessageRequest,
      o> METHOD_TRASH_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "TrashMessage"),
          b_2.a(TrashMessageRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<ArchiveMessageRequest,
      o> METHOD_ARCHIVE_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "ArchiveMessage"),
          b_2.a(ArchiveMessageRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<SendMessageRequest,
      Message> METHOD_SEND_MESSAGE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SendMessage"),
          b_2.a(SendMessageRequest.getDefaultInstance()),
          b_2.a(Message.getDefaultInstance()));
  public static final k<SendDraftRequest,
      Message> METHOD_SEND_DRAFT =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SendDraft"),
          b_2.a(SendDraftRequest.getDefaultInstance()),
          b_2.a(Message.getDefaultInstance()));
  public static final k<UndoSendRequest,
      Message> METHOD_UNDO_SEND =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "UndoSend"),
          b_2.a(UndoSendRequest.getDefaultInstance()),
          b_2.a(Message.getDefaultInstance()));
  public static final k<ListUnsubscribeRequest,
      o> METHOD_LIST_UNSUBSCRIBE =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "ListUnsubscribe"),
          b_2.a(ListUnsubscribeRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<CalendarReplyRequest,
      o> METHOD_CALENDAR_REPLY =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "CalendarReply"),
          b_2.a(CalendarReplyRequest.getDefaultInstance()),
          b_2.a(o.b()));
  /**
   * Thread here is the message class in package astro.mail, not java.lang.Thread. A type in the
   * same package shadows the implicit java.lang import. Code in this package that needs the
   * platform class must write java.lang.Thread in full.
   */
  public static final k<GetThreadRequest,
      Thread> METHOD_GET_THREAD =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "GetThread"),
          b_2.a(GetThreadRequest.getDefaultInstance()),
          b_2.a(Thread.getDefaultInstance()));
  public static final k<GetThreadsRequest,
      GetThreadsResponse> METHOD_GET_THREADS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "GetThreads"),
          b_2.a(GetThreadsRequest.getDefaultInstance()),
          b_2.a(GetThreadsResponse.getDefaultInstance()));
  public static final k<ListThreadsRequest,
      ListThreadsResponse> METHOD_LIST_THREADS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "ListThreads"),
          b_2.a(ListThreadsRequest.getDefaultInstance()),
          b_2.a(ListThreadsResponse.getDefaultInstance()));
  public static final k<AnnotateThreadRequest,
      o> METHOD_ANNOTATE_THREAD =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "AnnotateThread"),
          b_2.a(AnnotateThreadRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<MuteThreadRequest,
      o> METHOD_MUTE_THREAD =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "MuteThread"),
          b_2.a(MuteThreadRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<SnoozeThreadRequest,
      o> METHOD_SNOOZE_THREAD =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SnoozeThread"),
          b_2.a(SnoozeThreadRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<UnsnoozeThreadRequest,
      o> METHOD_UNSNOOZE_THREAD =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "UnsnoozeThread"),
          b_2.a(UnsnoozeThreadRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<UpdateThreadRequest,
      o> METHOD_UPDATE_THREAD =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "UpdateThread"),
          b_2.a(UpdateThreadRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<StartSearchSessionRequest,
      o> METHOD_START_SEARCH_SESSION =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "StartSearchSession"),
          b_2.a(StartSearchSessionRequest.getDefaultInstance()),
          b_2.a(o.b()));
  /**
   * SearchMessages and SearchThreads take the same SearchRequest type and differ only in name and
   * response type. A change to SearchRequest affects both calls.
   */
  public static final k<SearchRequest,
      SearchMessagesResponse> METHOD_SEARCH_MESSAGES =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SearchMessages"),
          b_2.a(SearchRequest.getDefaultInstance()),
          b_2.a(SearchMessagesResponse.getDefaultInstance()));
  /**
   * Same request type as METHOD_SEARCH_MESSAGES; only the method name string decides which of the
   * two calls the server runs.
   */
  public static final k<SearchRequest,
      SearchThreadsResponse> METHOD_SEARCH_THREADS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SearchThreads"),
          b_2.a(SearchRequest.getDefaultInstance()),
          b_2.a(SearchThreadsResponse.getDefaultInstance()));
  public static final k<GetInteractionsRequest,
      GetInteractionsResponse> METHOD_GET_INTERACTIONS =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "GetInteractions"),
          b_2.a(GetInteractionsRequest.getDefaultInstance()),
          b_2.a(GetInteractionsResponse.getDefaultInstance()));
  public static final k<DeleteInteractionRequest,
      o> METHOD_DELETE_INTERACTION =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "DeleteInteraction"),
          b_2.a(DeleteInteractionRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<MsckRequest,
      o> METHOD_MSCK =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "Msck"),
          b_2.a(MsckRequest.getDefaultInstance()),
          b_2.a(o.b()));
  public static final k<ForceSyncRequest,
      o> METHOD_FORCE_SYNC =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "ForceSync"),
          b_2.a(ForceSyncRequest.getDefaultInstance()),
          b_2.a(o.b()));
  /**
   * This is the only method whose request is o rather than a dedicated request message. A call
   * that needs inputs later would need a new request type, which changes this descriptor, the
   * ImplBase signature and all three stubs.
   */
  public static final k<o,
      SendBadgePushNotificationResponse> METHOD_SEND_BADGE_PUSH_NOTIFICATION =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "SendBadgePushNotification"),
          b_2.a(o.b()),
          b_2.a(SendBadgePushNotificationResponse.getDefaultInstance()));
  public static final k<AckPushNotificationRequest,
      o> METHOD_ACK_PUSH_NOTIFICATION =
      k.a(
          k.b_2.UNARY,
          k.a(SERVICE_NAME, "AckPushNotification"),
          b_2.a(AckPushNotificationRequest.getDefaultInstance()),
          b_2.a(o.b()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MailServiceStub newStub(d_2 channel) {
    return new MailServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MailServiceBlockingStub newBlockingStub(
      d_2 channel) {
    return new MailServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MailServiceFutureStub newFutureStub(
      d_2 channel) {
    return new MailServiceFutureStub(channel);
  }

  /**
   * Server implementations extend this class. No method is abstract, so a subclass overrides only
   * the calls it serves. Every method it leaves alone keeps the default body, which passes that
   * method's own descriptor and the observer to f.a.
   */
  public static abstract class MailServiceImplBase {

    public void initialSync(InitialSyncRequest request,
        g<InitialSyncResponse> responseObserver) {
      // Each default body passes the descriptor of its own method. Copying a body to a new method
      // without changing the constant would report under the wrong method name.
      f.a(METHOD_INITIAL_SYNC, responseObserver);
    }

    public void initialSyncNextBatch(InitialSyncNextBatchRequest request,
        g<InitialSyncNextBatchResponse> responseObserver) {
      f.a(METHOD_INITIAL_SYNC_NEXT_BATCH, responseObserver);
    }

    public void deltaSync(DeltaSyncRequest request,
        g<DeltaSyncResponse> responseObserver) {
      f.a(METHOD_DELTA_SYNC, responseObserver);
    }

    public void listFolders(ListFoldersRequest request,
        g<ListFoldersResponse> responseObserver) {
      f.a(METHOD_LIST_FOLDERS, responseObserver);
    }

    public void getFolder(GetFolderRequest request,
        g<Folder> responseObserver) {
      f.a(METHOD_GET_FOLDER, responseObserver);
    }

    public void createFolder(CreateFolderRequest request,
        g<Folder> responseObserver) {
      f.a(METHOD_CREATE_FOLDER, responseObserver);
    }

    public void renameFolder(RenameFolderRequest request,
        g<Folder> responseObserver) {
      f.a(METHOD_RENAME_FOLDER, responseObserver);
    }

    public void updateFolder(UpdateFolderRequest request,
        g<Folder> responseObserver) {
      f.a(METHOD_UPDATE_FOLDER, responseObserver);
    }

    public void moveFolder(MoveFolderRequest request,
        g<Folder> responseObserver) {
      f.a(METHOD_MOVE_FOLDER, responseObserver);
    }

    public void deleteFolder(DeleteFolderRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_FOLDER, responseObserver);
    }

    public void getMessage(GetMessageRequest request,
        g<Message> responseObserver) {
      f.a(METHOD_GET_MESSAGE, responseObserver);
    }

    public void getMessages(GetMessagesRequest request,
        g<GetMessagesResponse> responseObserver) {
      f.a(METHOD_GET_MESSAGES, responseObserver);
    }

    public void listMessages(ListMessagesRequest request,
        g<ListMessagesResponse> responseObserver) {
      f.a(METHOD_LIST_MESSAGES, responseObserver);
    }

    public void createDraft(CreateDraftRequest request,
        g<Message> responseObserver) {
      f.a(METHOD_CREATE_DRAFT, responseObserver);
    }

    public void updateDraft(UpdateDraftRequest request,
        g<Message> responseObserver) {
      f.a(METHOD_UPDATE_DRAFT, responseObserver);
    }

    public void updateMessageFlags(UpdateMessageFlagsRequest request,
        g<o> responseObserver) {
      f.a(METHOD_UPDATE_MESSAGE_FLAGS, responseObserver);
    }

    public void batchUpdateMessageFlags(BatchUpdateMessageFlagsRequest request,
        g<o> responseObserver) {
      f.a(METHOD_BATCH_UPDATE_MESSAGE_FLAGS, responseObserver);
    }

    public void setMessageFolders(SetMessageFoldersRequest request,
        g<o> responseObserver) {
      f.a(METHOD_SET_MESSAGE_FOLDERS, responseObserver);
    }

    public void batchSetMessageFolders(BatchSetMessageFoldersRequest request,
        g<o> responseObserver) {
      f.a(METHOD_BATCH_SET_MESSAGE_FOLDERS, responseObserver);
    }

    public void deleteMessage(DeleteMessageRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_MESSAGE, responseObserver);
    }

    public void batchDeleteMessage(BatchDeleteMessageRequest request,
        g<o> responseObserver) {
      f.a(METHOD_BATCH_DELETE_MESSAGE, responseObserver);
    }

    public void trashMessage(TrashMessageRequest request,
        g<o> responseObserver) {
      f.a(METHOD_TRASH_MESSAGE, responseObserver);
    }

    public void archiveMessage(ArchiveMessageRequest request,
        g<o> responseObserver) {
      f.a(METHOD_ARCHIVE_MESSAGE, responseObserver);
    }

    public void sendMessage(SendMessageRequest request,
        g<Message> responseObserver) {
      f.a(METHOD_SEND_MESSAGE, responseObserver);
    }

    public void sendDraft(SendDraftRequest request,
        g<Message> responseObserver) {
      f.a(METHOD_SEND_DRAFT, responseObserver);
    }

    public void undoSend(UndoSendRequest request,
        g<Message> responseObserver) {
      f.a(METHOD_UNDO_SEND, responseObserver);
    }

    public void listUnsubscribe(ListUnsubscribeRequest request,
        g<o> responseObserver) {
      f.a(METHOD_LIST_UNSUBSCRIBE, responseObserver);
    }

    public void calendarReply(CalendarReplyRequest request,
        g<o> responseObserver) {
      f.a(METHOD_CALENDAR_REPLY, responseObserver);
    }

    public void getThread(GetThreadRequest request,
        g<Thread> responseObserver) {
      f.a(METHOD_GET_THREAD, responseObserver);
    }

    public void getThreads(GetThreadsRequest request,
        g<GetThreadsResponse> responseObserver) {
      f.a(METHOD_GET_THREADS, responseObserver);
    }

    public void listThreads(ListThreadsRequest request,
        g<ListThreadsResponse> responseObserver) {
      f.a(METHOD_LIST_THREADS, responseObserver);
    }

    public void annotateThread(AnnotateThreadRequest request,
        g<o> responseObserver) {
      f.a(METHOD_ANNOTATE_THREAD, responseObserver);
    }

    public void muteThread(MuteThreadRequest request,
        g<o> responseObserver) {
      f.a(METHOD_MUTE_THREAD, responseObserver);
    }

    public void snoozeThread(SnoozeThreadRequest request,
        g<o> responseObserver) {
      f.a(METHOD_SNOOZE_THREAD, responseObserver);
    }

    public void unsnoozeThread(UnsnoozeThreadRequest request,
        g<o> responseObserver) {
      f.a(METHOD_UNSNOOZE_THREAD, responseObserver);
    }

    public void updateThread(UpdateThreadRequest request,
        g<o> responseObserver) {
      f.a(METHOD_UPDATE_THREAD, responseObserver);
    }

    public void startSearchSession(StartSearchSessionRequest request,
        g<o> responseObserver) {
      f.a(METHOD_START_SEARCH_SESSION, responseObserver);
    }

    public void searchMessages(SearchRequest request,
        g<SearchMessagesResponse> responseObserver) {
      f.a(METHOD_SEARCH_MESSAGES, responseObserver);
    }

    public void searchThreads(SearchRequest request,
        g<SearchThreadsResponse> responseObserver) {
      f.a(METHOD_SEARCH_THREADS, responseObserver);
    }

    public void getInteractions(GetInteractionsRequest request,
        g<GetInteractionsResponse> responseObserver) {
      f.a(METHOD_GET_INTERACTIONS, responseObserver);
    }

    public void deleteInteraction(DeleteInteractionRequest request,
        g<o> responseObserver) {
      f.a(METHOD_DELETE_INTERACTION, responseObserver);
    }

    public void msck(MsckRequest request,
        g<o> responseObserver) {
      f.a(METHOD_MSCK, responseObserver);
    }

    public void forceSync(ForceSyncRequest request,
        g<o> responseObserver) {
      f.a(METHOD_FORCE_SYNC, responseObserver);
    }

    /**
     * The request parameter is o, matching METHOD_SEND_BADGE_PUSH_NOTIFICATION, which has no
     * dedicated request type.
     */
    public void sendBadgePushNotification(o request,
        g<SendBadgePushNotificationResponse> responseObserver) {
      f.a(METHOD_SEND_BADGE_PUSH_NOTIFICATION, responseObserver);
    }

    public void ackPushNotification(AckPushNotificationRequest request,
        g<o> responseObserver) {
      f.a(METHOD_ACK_PUSH_NOTIFICATION, responseObserver);
    }

    /**
     * Final, so a subclass cannot change the routing: it only overrides the per-method bodies
     * above. Each entry must pair METHOD_X with METHODID_X. A mismatch still compiles but sends
     * requests to the wrong implementation method, where the cast in MethodHandlers.invoke fails.
     * The set of entries should match the list in getServiceDescriptor, which this starts from.
     */
    public final n bindService() {
      // Every call builds new MethodHandlers objects, all sharing this one implementation
      // instance.
      return n.a(getServiceDescriptor())
          .a(
            METHOD_INITIAL_SYNC,
            f.a(
              new MethodHandlers<
                InitialSyncRequest,
                InitialSyncResponse>(
                  this, METHODID_INITIAL_SYNC)))
          .a(
            METHOD_INITIAL_SYNC_NEXT_BATCH,
            f.a(
              new MethodHandlers<
                InitialSyncNextBatchRequest,
                InitialSyncNextBatchResponse>(
                  this, METHODID_INITIAL_SYNC_NEXT_BATCH)))
          .a(
            METHOD_DELTA_SYNC,
            f.a(
              new MethodHandlers<
                DeltaSyncRequest,
                DeltaSyncResponse>(
                  this, METHODID_DELTA_SYNC)))
          .a(
            METHOD_LIST_FOLDERS,
            f.a(
              new MethodHandlers<
                ListFoldersRequest,
                ListFoldersResponse>(
                  this, METHODID_LIST_FOLDERS)))
          .a(
            METHOD_GET_FOLDER,
            f.a(
              new MethodHandlers<
                GetFolderRequest,
                Folder>(
                  this, METHODID_GET_FOLDER)))
          .a(
            METHOD_CREATE_FOLDER,
            f.a(
              new MethodHandlers<
                CreateFolderRequest,
                Folder>(
                  this, METHODID_CREATE_FOLDER)))
          .a(
            METHOD_RENAME_FOLDER,
            f.a(
              new MethodHandlers<
                RenameFolderRequest,
                Folder>(
                  this, METHODID_RENAME_FOLDER)))
          .a(
            METHOD_UPDATE_FOLDER,
            f.a(
              new MethodHandlers<
                UpdateFolderRequest,
                Folder>(
                  this, METHODID_UPDATE_FOLDER)))
          .a(
            METHOD_MOVE_FOLDER,
            f.a(
              new MethodHandlers<
                MoveFolderRequest,
                Folder>(
                  this, METHODID_MOVE_FOLDER)))
          .a(
            METHOD_DELETE_FOLDER,
            f.a(
              new MethodHandlers<
                DeleteFolderRequest,
                o>(
                  this, METHODID_DELETE_FOLDER)))
          .a(
            METHOD_GET_MESSAGE,
            f.a(
              new MethodHandlers<
                GetMessageRequest,
                Message>(
                  this, METHODID_GET_MESSAGE)))
          .a(
            METHOD_GET_MESSAGES,
            f.a(
              new MethodHandlers<
                GetMessagesRequest,
                GetMessagesResponse>(
                  this, METHODID_GET_MESSAGES)))
          .a(
            METHOD_LIST_MESSAGES,
            f.a(
              new MethodHandlers<
                ListMessagesRequest,
                ListMessagesResponse>(
                  this, METHODID_LIST_MESSAGES)))
          .a(
            METHOD_CREATE_DRAFT,
            f.a(
              new MethodHandlers<
                CreateDraftRequest,
                Message>(
                  this, METHODID_CREATE_DRAFT)))
          .a(
            METHOD_UPDATE_DRAFT,
            f.a(
              new MethodHandlers<
                UpdateDraftRequest,
                Message>(
                  this, METHODID_UPDATE_DRAFT)))
          .a(
            METHOD_UPDATE_MESSAGE_FLAGS,
            f.a(
              new MethodHandlers<
                UpdateMessageFlagsRequest,
                o>(
                  this, METHODID_UPDATE_MESSAGE_FLAGS)))
          .a(
            METHOD_BATCH_UPDATE_MESSAGE_FLAGS,
            f.a(
              new MethodHandlers<
                BatchUpdateMessageFlagsRequest,
                o>(
                  this, METHODID_BATCH_UPDATE_MESSAGE_FLAGS)))
          .a(
            METHOD_SET_MESSAGE_FOLDERS,
            f.a(
              new MethodHandlers<
                SetMessageFoldersRequest,
                o>(
                  this, METHODID_SET_MESSAGE_FOLDERS)))
          .a(
            METHOD_BATCH_SET_MESSAGE_FOLDERS,
            f.a(
              new MethodHandlers<
                BatchSetMessageFoldersRequest,
                o>(
                  this, METHODID_BATCH_SET_MESSAGE_FOLDERS)))
          .a(
            METHOD_DELETE_MESSAGE,
            f.a(
              new MethodHandlers<
                DeleteMessageRequest,
                o>(
                  this, METHODID_DELETE_MESSAGE)))
          .a(
            METHOD_BATCH_DELETE_MESSAGE,
            f.a(
              new MethodHandlers<
                BatchDeleteMessageRequest,
                o>(
                  this, METHODID_BATCH_DELETE_MESSAGE)))
          .a(
            METHOD_TRASH_MESSAGE,
            f.a(
              new MethodHandlers<
                TrashMessageRequest,
                o>(
                  this, METHODID_TRASH_MESSAGE)))
          .a(
            METHOD_ARCHIVE_MESSAGE,
            f.a(
              new MethodHandlers<
                ArchiveMessageRequest,
                o>(
                  this, METHODID_ARCHIVE_MESSAGE)))
          .a(
            METHOD_SEND_MESSAGE,
            f.a(
              new MethodHandlers<
                SendMessageRequest,
                Message>(
                  this, METHODID_SEND_MESSAGE)))
          .a(
            METHOD_SEND_DRAFT,
            f.a(
              new MethodHandlers<
                SendDraftRequest,
                Message>(
                  this, METHODID_SEND_DRAFT)))
          .a(
            METHOD_UNDO_SEND,
            f.a(
              new MethodHandlers<
                UndoSendRequest,
                Message>(
                  this, METHODID_UNDO_SEND)))
          .a(
            METHOD_LIST_UNSUBSCRIBE,
            f.a(
              new MethodHandlers<
                ListUnsubscribeRequest,
                o>(
                  this, METHODID_LIST_UNSUBSCRIBE)))
          .a(
            METHOD_CALENDAR_REPLY,
            f.a(
              new MethodHandlers<
                CalendarReplyRequest,
                o>(
                  this, METHODID_CALENDAR_REPLY)))
          .a(
            METHOD_GET_THREAD,
            f.a(
              new MethodHandlers<
                GetThreadRequest,
                Thread>(
                  this, METHODID_GET_THREAD)))
          .a(
            METHOD_GET_THREADS,
            f.a(
              new MethodHandlers<
                GetThreadsRequest,
                GetThreadsResponse>(
                  this, METHODID_GET_THREADS)))
          .a(
            METHOD_LIST_THREADS,
            f.a(
              new MethodHandlers<
                ListThreadsRequest,
                ListThreadsResponse>(
                  this, METHODID_LIST_THREADS)))
          .a(
            METHOD_ANNOTATE_THREAD,
            f.a(
              new MethodHandlers<
                AnnotateThreadRequest,
                o>(
                  this, METHODID_ANNOTATE_THREAD)))
          .a(
            METHOD_MUTE_THREAD,
            f.a(
              new MethodHandlers<
                MuteThreadRequest,
                o>(
                  this, METHODID_MUTE_THREAD)))
          .a(
            METHOD_SNOOZE_THREAD,
            f.a(
              new MethodHandlers<
                SnoozeThreadRequest,
                o>(
                  this, METHODID_SNOOZE_THREAD)))
          .a(
            METHOD_UNSNOOZE_THREAD,
            f.a(
              new MethodHandlers<
                UnsnoozeThreadRequest,
                o>(
                  this, METHODID_UNSNOOZE_THREAD)))
          .a(
            METHOD_UPDATE_THREAD,
            f.a(
              new MethodHandlers<
                UpdateThreadRequest,
                o>(
                  this, METHODID_UPDATE_THREAD)))
          .a(
            METHOD_START_SEARCH_SESSION,
            f.a(
              new MethodHandlers<
                StartSearchSessionRequest,
                o>(
                  this, METHODID_START_SEARCH_SESSION)))
          .a(
            METHOD_SEARCH_MESSAGES,
            f.a(
              new MethodHandlers<
                SearchRequest,
                SearchMessagesResponse>(
                  this, METHODID_SEARCH_MESSAGES)))
          .a(
            METHOD_SEARCH_THREADS,
            f.a(
              new MethodHandlers<
                SearchRequest,
                SearchThreadsResponse>(
                  this, METHODID_SEARCH_THREADS)))
          .a(
            METHOD_GET_INTERACTIONS,
            f.a(
              new MethodHandlers<
                GetInteractionsRequest,
                GetInteractionsResponse>(
                  this, METHODID_GET_INTERACTIONS)))
          .a(
            METHOD_DELETE_INTERACTION,
            f.a(
              new MethodHandlers<
                DeleteInteractionRequest,
                o>(
                  this, METHODID_DELETE_INTERACTION)))
          .a(
            METHOD_MSCK,
            f.a(
              new MethodHandlers<
                MsckRequest,
                o>(
                  this, METHODID_MSCK)))
          .a(
            METHOD_FORCE_SYNC,
            f.a(
              new MethodHandlers<
                ForceSyncRequest,
                o>(
                  this, METHODID_FORCE_SYNC)))
          .a(
            METHOD_SEND_BADGE_PUSH_NOTIFICATION,
            f.a(
              new MethodHandlers<
                o,
                SendBadgePushNotificationResponse>(
                  this, METHODID_SEND_BADGE_PUSH_NOTIFICATION)))
          .a(
            METHOD_ACK_PUSH_NOTIFICATION,
            f.a(
              new MethodHandlers<
                AckPushNotificationRequest,
                o>(
                  this, METHODID_ACK_PUSH_NOTIFICATION)))
          .a();
    }
  }

  /**
   * Observer-style client. Each method creates a fresh call from the channel using this stub's
   * current call options, then hands it the request and responseObserver. The response arrives
   * through the observer, not as a return value.
   */
  public static final class MailServiceStub extends a_2<MailServiceStub> {
    private MailServiceStub(d_2 channel) {
      super(channel);
    }

    private MailServiceStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Changing call options yields a new stub of the same class built by this method. No method
     * shown here modifies a stub after construction.
     */
    @java.lang.Override
    protected MailServiceStub build(
        d_2 channel, c_2 callOptions) {
      return new MailServiceStub(channel, callOptions);
    }

    public void initialSync(InitialSyncRequest request,
        g<InitialSyncResponse> responseObserver) {
      // A new call object is created on every invocation, so one stub can issue any number of
      // calls, and concurrent calls do not share call state.
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_INITIAL_SYNC, getCallOptions()), request, responseObserver);
    }

    public void initialSyncNextBatch(InitialSyncNextBatchRequest request,
        g<InitialSyncNextBatchResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_INITIAL_SYNC_NEXT_BATCH, getCallOptions()), request, responseObserver);
    }

    public void deltaSync(DeltaSyncRequest request,
        g<DeltaSyncResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELTA_SYNC, getCallOptions()), request, responseObserver);
    }

    public void listFolders(ListFoldersRequest request,
        g<ListFoldersResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_FOLDERS, getCallOptions()), request, responseObserver);
    }

    public void getFolder(GetFolderRequest request,
        g<Folder> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_FOLDER, getCallOptions()), request, responseObserver);
    }

    public void createFolder(CreateFolderRequest request,
        g<Folder> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_FOLDER, getCallOptions()), request, responseObserver);
    }

    public void renameFolder(RenameFolderRequest request,
        g<Folder> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_RENAME_FOLDER, getCallOptions()), request, responseObserver);
    }

    public void updateFolder(UpdateFolderRequest request,
        g<Folder> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_FOLDER, getCallOptions()), request, responseObserver);
    }

    public void moveFolder(MoveFolderRequest request,
        g<Folder> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_MOVE_FOLDER, getCallOptions()), request, responseObserver);
    }

    public void deleteFolder(DeleteFolderRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_FOLDER, getCallOptions()), request, responseObserver);
    }

    public void getMessage(GetMessageRequest request,
        g<Message> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_MESSAGE, getCallOptions()), request, responseObserver);
    }

    public void getMessages(GetMessagesRequest request,
        g<GetMessagesResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_MESSAGES, getCallOptions()), request, responseObserver);
    }

    public void listMessages(ListMessagesRequest request,
        g<ListMessagesResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_MESSAGES, getCallOptions()), request, responseObserver);
    }

    public void createDraft(CreateDraftRequest request,
        g<Message> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void updateDraft(UpdateDraftRequest request,
        g<Message> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void updateMessageFlags(UpdateMessageFlagsRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_MESSAGE_FLAGS, getCallOptions()), request, responseObserver);
    }

    public void batchUpdateMessageFlags(BatchUpdateMessageFlagsRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_BATCH_UPDATE_MESSAGE_FLAGS, getCallOptions()), request, responseObserver);
    }

    public void setMessageFolders(SetMessageFoldersRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SET_MESSAGE_FOLDERS, getCallOptions()), request, responseObserver);
    }

    public void batchSetMessageFolders(BatchSetMessageFoldersRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_BATCH_SET_MESSAGE_FOLDERS, getCallOptions()), request, responseObserver);
    }

    public void deleteMessage(DeleteMessageRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    public void batchDeleteMessage(BatchDeleteMessageRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_BATCH_DELETE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    public void trashMessage(TrashMessageRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_TRASH_MESSAGE, getCallOptions()), request, responseObserver);
    }

    public void archiveMessage(ArchiveMessageRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_ARCHIVE_MESSAGE, getCallOptions()), request, responseObserver);
    }

    public void sendMessage(SendMessageRequest request,
        g<Message> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_MESSAGE, getCallOptions()), request, responseObserver);
    }

    public void sendDraft(SendDraftRequest request,
        g<Message> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_DRAFT, getCallOptions()), request, responseObserver);
    }

    public void undoSend(UndoSendRequest request,
        g<Message> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNDO_SEND, getCallOptions()), request, responseObserver);
    }

    public void listUnsubscribe(ListUnsubscribeRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_UNSUBSCRIBE, getCallOptions()), request, responseObserver);
    }

    public void calendarReply(CalendarReplyRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_CALENDAR_REPLY, getCallOptions()), request, responseObserver);
    }

    public void getThread(GetThreadRequest request,
        g<Thread> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_THREAD, getCallOptions()), request, responseObserver);
    }

    public void getThreads(GetThreadsRequest request,
        g<GetThreadsResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_THREADS, getCallOptions()), request, responseObserver);
    }

    public void listThreads(ListThreadsRequest request,
        g<ListThreadsResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_THREADS, getCallOptions()), request, responseObserver);
    }

    public void annotateThread(AnnotateThreadRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_ANNOTATE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void muteThread(MuteThreadRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_MUTE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void snoozeThread(SnoozeThreadRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SNOOZE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void unsnoozeThread(UnsnoozeThreadRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNSNOOZE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void updateThread(UpdateThreadRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_THREAD, getCallOptions()), request, responseObserver);
    }

    public void startSearchSession(StartSearchSessionRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_START_SEARCH_SESSION, getCallOptions()), request, responseObserver);
    }

    public void searchMessages(SearchRequest request,
        g<SearchMessagesResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request, responseObserver);
    }

    public void searchThreads(SearchRequest request,
        g<SearchThreadsResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEARCH_THREADS, getCallOptions()), request, responseObserver);
    }

    public void getInteractions(GetInteractionsRequest request,
        g<GetInteractionsResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_INTERACTIONS, getCallOptions()), request, responseObserver);
    }

    public void deleteInteraction(DeleteInteractionRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_INTERACTION, getCallOptions()), request, responseObserver);
    }

    public void msck(MsckRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_MSCK, getCallOptions()), request, responseObserver);
    }

    public void forceSync(ForceSyncRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_FORCE_SYNC, getCallOptions()), request, responseObserver);
    }

    /**
     * Takes o as the request, like the matching descriptor.
     */
    public void sendBadgePushNotification(o request,
        g<SendBadgePushNotificationResponse> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_BADGE_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }

    public void ackPushNotification(AckPushNotificationRequest request,
        g<o> responseObserver) {
      io.a.b.d_2.a(
          getChannel().newCall(METHOD_ACK_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking-style client. Each method returns the response value directly instead of taking an
   * observer.
   */
  public static final class MailServiceBlockingStub extends a_2<MailServiceBlockingStub> {
    private MailServiceBlockingStub(d_2 channel) {
      super(channel);
    }

    private MailServiceBlockingStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the given options, so the stub type is preserved when
     * options change.
     */
    @java.lang.Override
    protected MailServiceBlockingStub build(
        d_2 channel, c_2 callOptions) {
      return new MailServiceBlockingStub(channel, callOptions);
    }

    /**
     * Unlike the other two stubs, this passes the channel, the descriptor and the options
     * separately instead of creating the call here.
     */
    public InitialSyncResponse initialSync(InitialSyncRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_INITIAL_SYNC, getCallOptions(), request);
    }

    public InitialSyncNextBatchResponse initialSyncNextBatch(InitialSyncNextBatchRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_INITIAL_SYNC_NEXT_BATCH, getCallOptions(), request);
    }

    public DeltaSyncResponse deltaSync(DeltaSyncRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELTA_SYNC, getCallOptions(), request);
    }

    public ListFoldersResponse listFolders(ListFoldersRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_FOLDERS, getCallOptions(), request);
    }

    public Folder getFolder(GetFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_FOLDER, getCallOptions(), request);
    }

    public Folder createFolder(CreateFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_FOLDER, getCallOptions(), request);
    }

    public Folder renameFolder(RenameFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_RENAME_FOLDER, getCallOptions(), request);
    }

    public Folder updateFolder(UpdateFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_FOLDER, getCallOptions(), request);
    }

    public Folder moveFolder(MoveFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_MOVE_FOLDER, getCallOptions(), request);
    }

    public o deleteFolder(DeleteFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_FOLDER, getCallOptions(), request);
    }

    public Message getMessage(GetMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_MESSAGE, getCallOptions(), request);
    }

    public GetMessagesResponse getMessages(GetMessagesRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_MESSAGES, getCallOptions(), request);
    }

    public ListMessagesResponse listMessages(ListMessagesRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_MESSAGES, getCallOptions(), request);
    }

    public Message createDraft(CreateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CREATE_DRAFT, getCallOptions(), request);
    }

    public Message updateDraft(UpdateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_DRAFT, getCallOptions(), request);
    }

    public o updateMessageFlags(UpdateMessageFlagsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_MESSAGE_FLAGS, getCallOptions(), request);
    }

    public o batchUpdateMessageFlags(BatchUpdateMessageFlagsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_BATCH_UPDATE_MESSAGE_FLAGS, getCallOptions(), request);
    }

    public o setMessageFolders(SetMessageFoldersRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SET_MESSAGE_FOLDERS, getCallOptions(), request);
    }

    public o batchSetMessageFolders(BatchSetMessageFoldersRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_BATCH_SET_MESSAGE_FOLDERS, getCallOptions(), request);
    }

    public o deleteMessage(DeleteMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_MESSAGE, getCallOptions(), request);
    }

    public o batchDeleteMessage(BatchDeleteMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_BATCH_DELETE_MESSAGE, getCallOptions(), request);
    }

    public o trashMessage(TrashMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_TRASH_MESSAGE, getCallOptions(), request);
    }

    public o archiveMessage(ArchiveMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_ARCHIVE_MESSAGE, getCallOptions(), request);
    }

    public Message sendMessage(SendMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEND_MESSAGE, getCallOptions(), request);
    }

    public Message sendDraft(SendDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEND_DRAFT, getCallOptions(), request);
    }

    public Message undoSend(UndoSendRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UNDO_SEND, getCallOptions(), request);
    }

    public o listUnsubscribe(ListUnsubscribeRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_UNSUBSCRIBE, getCallOptions(), request);
    }

    public o calendarReply(CalendarReplyRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_CALENDAR_REPLY, getCallOptions(), request);
    }

    /**
     * The return type is the package's own Thread message, not java.lang.Thread.
     */
    public Thread getThread(GetThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_THREAD, getCallOptions(), request);
    }

    public GetThreadsResponse getThreads(GetThreadsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_THREADS, getCallOptions(), request);
    }

    public ListThreadsResponse listThreads(ListThreadsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_LIST_THREADS, getCallOptions(), request);
    }

    public o annotateThread(AnnotateThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_ANNOTATE_THREAD, getCallOptions(), request);
    }

    public o muteThread(MuteThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_MUTE_THREAD, getCallOptions(), request);
    }

    public o snoozeThread(SnoozeThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SNOOZE_THREAD, getCallOptions(), request);
    }

    public o unsnoozeThread(UnsnoozeThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UNSNOOZE_THREAD, getCallOptions(), request);
    }

    public o updateThread(UpdateThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_UPDATE_THREAD, getCallOptions(), request);
    }

    public o startSearchSession(StartSearchSessionRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_START_SEARCH_SESSION, getCallOptions(), request);
    }

    public SearchMessagesResponse searchMessages(SearchRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEARCH_MESSAGES, getCallOptions(), request);
    }

    public SearchThreadsResponse searchThreads(SearchRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEARCH_THREADS, getCallOptions(), request);
    }

    public GetInteractionsResponse getInteractions(GetInteractionsRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_GET_INTERACTIONS, getCallOptions(), request);
    }

    public o deleteInteraction(DeleteInteractionRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_DELETE_INTERACTION, getCallOptions(), request);
    }

    public o msck(MsckRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_MSCK, getCallOptions(), request);
    }

    public o forceSync(ForceSyncRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_FORCE_SYNC, getCallOptions(), request);
    }

    /**
     * Takes o as its request; see METHOD_SEND_BADGE_PUSH_NOTIFICATION.
     */
    public SendBadgePushNotificationResponse sendBadgePushNotification(o request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_SEND_BADGE_PUSH_NOTIFICATION, getCallOptions(), request);
    }

    public o ackPushNotification(AckPushNotificationRequest request) {
      return io.a.b.d_2.a(
          getChannel(), METHOD_ACK_PUSH_NOTIFICATION, getCallOptions(), request);
    }
  }

  /**
   * Future-style client. Each method returns an e_2 that holds the response, instead of the value
   * itself or an observer.
   */
  public static final class MailServiceFutureStub extends a_2<MailServiceFutureStub> {
    private MailServiceFutureStub(d_2 channel) {
      super(channel);
    }

    private MailServiceFutureStub(
        d_2 channel, c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub with the given options, matching the other two stub classes.
     */
    @java.lang.Override
    protected MailServiceFutureStub build(
        d_2 channel, c_2 callOptions) {
      return new MailServiceFutureStub(channel, callOptions);
    }

    /**
     * A fresh call from the channel is created per invocation with this stub's call options, the
     * same as in MailServiceStub.
     */
    public e_2<InitialSyncResponse> initialSync(
        InitialSyncRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_INITIAL_SYNC, getCallOptions()), request);
    }

    public e_2<InitialSyncNextBatchResponse> initialSyncNextBatch(
        InitialSyncNextBatchRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_INITIAL_SYNC_NEXT_BATCH, getCallOptions()), request);
    }

    public e_2<DeltaSyncResponse> deltaSync(
        DeltaSyncRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELTA_SYNC, getCallOptions()), request);
    }

    public e_2<ListFoldersResponse> listFolders(
        ListFoldersRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_FOLDERS, getCallOptions()), request);
    }

    public e_2<Folder> getFolder(
        GetFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_FOLDER, getCallOptions()), request);
    }

    public e_2<Folder> createFolder(
        CreateFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_FOLDER, getCallOptions()), request);
    }

    public e_2<Folder> renameFolder(
        RenameFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_RENAME_FOLDER, getCallOptions()), request);
    }

    public e_2<Folder> updateFolder(
        UpdateFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_FOLDER, getCallOptions()), request);
    }

    public e_2<Folder> moveFolder(
        MoveFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_MOVE_FOLDER, getCallOptions()), request);
    }

    public e_2<o> deleteFolder(
        DeleteFolderRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_FOLDER, getCallOptions()), request);
    }

    public e_2<Message> getMessage(
        GetMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_MESSAGE, getCallOptions()), request);
    }

    public e_2<GetMessagesResponse> getMessages(
        GetMessagesRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_MESSAGES, getCallOptions()), request);
    }

    public e_2<ListMessagesResponse> listMessages(
        ListMessagesRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_MESSAGES, getCallOptions()), request);
    }

    public e_2<Message> createDraft(
        CreateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CREATE_DRAFT, getCallOptions()), request);
    }

    public e_2<Message> updateDraft(
        UpdateDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_DRAFT, getCallOptions()), request);
    }

    public e_2<o> updateMessageFlags(
        UpdateMessageFlagsRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_MESSAGE_FLAGS, getCallOptions()), request);
    }

    public e_2<o> batchUpdateMessageFlags(
        BatchUpdateMessageFlagsRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_BATCH_UPDATE_MESSAGE_FLAGS, getCallOptions()), request);
    }

    public e_2<o> setMessageFolders(
        SetMessageFoldersRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SET_MESSAGE_FOLDERS, getCallOptions()), request);
    }

    public e_2<o> batchSetMessageFolders(
        BatchSetMessageFoldersRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_BATCH_SET_MESSAGE_FOLDERS, getCallOptions()), request);
    }

    public e_2<o> deleteMessage(
        DeleteMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_MESSAGE, getCallOptions()), request);
    }

    public e_2<o> batchDeleteMessage(
        BatchDeleteMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_BATCH_DELETE_MESSAGE, getCallOptions()), request);
    }

    public e_2<o> trashMessage(
        TrashMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_TRASH_MESSAGE, getCallOptions()), request);
    }

    public e_2<o> archiveMessage(
        ArchiveMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_ARCHIVE_MESSAGE, getCallOptions()), request);
    }

    public e_2<Message> sendMessage(
        SendMessageRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_MESSAGE, getCallOptions()), request);
    }

    public e_2<Message> sendDraft(
        SendDraftRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_DRAFT, getCallOptions()), request);
    }

    public e_2<Message> undoSend(
        UndoSendRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNDO_SEND, getCallOptions()), request);
    }

    public e_2<o> listUnsubscribe(
        ListUnsubscribeRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_UNSUBSCRIBE, getCallOptions()), request);
    }

    public e_2<o> calendarReply(
        CalendarReplyRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_CALENDAR_REPLY, getCallOptions()), request);
    }

    public e_2<Thread> getThread(
        GetThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_THREAD, getCallOptions()), request);
    }

    public e_2<GetThreadsResponse> getThreads(
        GetThreadsRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_THREADS, getCallOptions()), request);
    }

    public e_2<ListThreadsResponse> listThreads(
        ListThreadsRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_LIST_THREADS, getCallOptions()), request);
    }

    public e_2<o> annotateThread(
        AnnotateThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_ANNOTATE_THREAD, getCallOptions()), request);
    }

    public e_2<o> muteThread(
        MuteThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_MUTE_THREAD, getCallOptions()), request);
    }

    public e_2<o> snoozeThread(
        SnoozeThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SNOOZE_THREAD, getCallOptions()), request);
    }

    public e_2<o> unsnoozeThread(
        UnsnoozeThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UNSNOOZE_THREAD, getCallOptions()), request);
    }

    public e_2<o> updateThread(
        UpdateThreadRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_UPDATE_THREAD, getCallOptions()), request);
    }

    public e_2<o> startSearchSession(
        StartSearchSessionRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_START_SEARCH_SESSION, getCallOptions()), request);
    }

    public e_2<SearchMessagesResponse> searchMessages(
        SearchRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEARCH_MESSAGES, getCallOptions()), request);
    }

    public e_2<SearchThreadsResponse> searchThreads(
        SearchRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEARCH_THREADS, getCallOptions()), request);
    }

    public e_2<GetInteractionsResponse> getInteractions(
        GetInteractionsRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_GET_INTERACTIONS, getCallOptions()), request);
    }

    public e_2<o> deleteInteraction(
        DeleteInteractionRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_DELETE_INTERACTION, getCallOptions()), request);
    }

    public e_2<o> msck(
        MsckRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_MSCK, getCallOptions()), request);
    }

    public e_2<o> forceSync(
        ForceSyncRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_FORCE_SYNC, getCallOptions()), request);
    }

    /**
     * Takes o as the request, consistent with the descriptor and the other two stubs.
     */
    public e_2<SendBadgePushNotificationResponse> sendBadgePushNotification(
        o request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_SEND_BADGE_PUSH_NOTIFICATION, getCallOptions()), request);
    }

    public e_2<o> ackPushNotification(
        AckPushNotificationRequest request) {
      return io.a.b.d_2.a(
          getChannel().newCall(METHOD_ACK_PUSH_NOTIFICATION, getCallOptions()), request);
    }
  }

  /**
   * These ids are private and used only as switch keys between bindService and
   * MethodHandlers.invoke. They are not part of any descriptor or request, so renumbering them
   * affects nothing outside this class. They must stay distinct, because two equal values cannot
   * both be case labels. The current numbering runs 0 to 44 in declaration order, one per method,
   * 45 in all.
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
   * When adding a method, a new id here also needs a case in MethodHandlers.invoke, an entry in
   * bindService, a descriptor, a default body in MailServiceImplBase, a method in each stub, and a
   * line in getServiceDescriptor. Missing any one of these either fails to compile or fails only
   * at runtime.
   */
  private static final int METHODID_ACK_PUSH_NOTIFICATION = 44;

  /**
   * Dispatch adapter: one instance per method, holding the implementation and the METHODID_* value
   * that picks the branch in invoke. It implements both handler interfaces, but only the unary
   * invoke has branches; the one-argument invoke always throws.
   */
  private static class MethodHandlers<Req, Resp> implements
      f.a_2<Req, Resp>,
      f.b_2<Req, Resp> {
    /**
     * Shared by every handler created in one bindService call. Requests for all 45 calls reach
     * this single object.
     */
    private final MailServiceImplBase serviceImpl;
    /**
     * Fixed at construction. It selects exactly one switch branch for every request this handler
     * sees.
     */
    private final int methodId;

    /**
     * The id is not checked here. An id with no case surfaces only when invoke first runs and
     * throws AssertionError.
     */
    public MethodHandlers(MailServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked, so the compiler cannot tie a request to its method. They hold only
     * because bindService pairs each descriptor with the METHODID_* of the same call. If the two
     * are mismatched, a request of one type reaches a method expecting another, and it fails at
     * runtime with ClassCastException instead of at compile time.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, g<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_INITIAL_SYNC:
          serviceImpl.initialSync((InitialSyncRequest) request,
              (g<InitialSyncResponse>) responseObserver);
          break;
        case METHODID_INITIAL_SYNC_NEXT_BATCH:
          serviceImpl.initialSyncNextBatch((InitialSyncNextBatchRequest) request,
              (g<InitialSyncNextBatchResponse>) responseObserver);
          break;
        case METHODID_DELTA_SYNC:
          serviceImpl.deltaSync((DeltaSyncRequest) request,
              (g<DeltaSyncResponse>) responseObserver);
          break;
        case METHODID_LIST_FOLDERS:
          serviceImpl.listFolders((ListFoldersRequest) request,
              (g<ListFoldersResponse>) responseObserver);
          break;
        case METHODID_GET_FOLDER:
          serviceImpl.getFolder((GetFolderRequest) request,
              (g<Folder>) responseObserver);
          break;
        case METHODID_CREATE_FOLDER:
          serviceImpl.createFolder((CreateFolderRequest) request,
              (g<Folder>) responseObserver);
          break;
        case METHODID_RENAME_FOLDER:
          serviceImpl.renameFolder((RenameFolderRequest) request,
              (g<Folder>) responseObserver);
          break;
        case METHODID_UPDATE_FOLDER:
          serviceImpl.updateFolder((UpdateFolderRequest) request,
              (g<Folder>) responseObserver);
          break;
        case METHODID_MOVE_FOLDER:
          serviceImpl.moveFolder((MoveFolderRequest) request,
              (g<Folder>) responseObserver);
          break;
        case METHODID_DELETE_FOLDER:
          serviceImpl.deleteFolder((DeleteFolderRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_GET_MESSAGE:
          serviceImpl.getMessage((GetMessageRequest) request,
              (g<Message>) responseObserver);
          break;
        case METHODID_GET_MESSAGES:
          serviceImpl.getMessages((GetMessagesRequest) request,
              (g<GetMessagesResponse>) responseObserver);
          break;
        case METHODID_LIST_MESSAGES:
          serviceImpl.listMessages((ListMessagesRequest) request,
              (g<ListMessagesResponse>) responseObserver);
          break;
        case METHODID_CREATE_DRAFT:
          serviceImpl.createDraft((CreateDraftRequest) request,
              (g<Message>) responseObserver);
          break;
        case METHODID_UPDATE_DRAFT:
          serviceImpl.updateDraft((UpdateDraftRequest) request,
              (g<Message>) responseObserver);
          break;
        case METHODID_UPDATE_MESSAGE_FLAGS:
          serviceImpl.updateMessageFlags((UpdateMessageFlagsRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_BATCH_UPDATE_MESSAGE_FLAGS:
          serviceImpl.batchUpdateMessageFlags((BatchUpdateMessageFlagsRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_SET_MESSAGE_FOLDERS:
          serviceImpl.setMessageFolders((SetMessageFoldersRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_BATCH_SET_MESSAGE_FOLDERS:
          serviceImpl.batchSetMessageFolders((BatchSetMessageFoldersRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_DELETE_MESSAGE:
          serviceImpl.deleteMessage((DeleteMessageRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_BATCH_DELETE_MESSAGE:
          serviceImpl.batchDeleteMessage((BatchDeleteMessageRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_TRASH_MESSAGE:
          serviceImpl.trashMessage((TrashMessageRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_ARCHIVE_MESSAGE:
          serviceImpl.archiveMessage((ArchiveMessageRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_SEND_MESSAGE:
          serviceImpl.sendMessage((SendMessageRequest) request,
              (g<Message>) responseObserver);
          break;
        case METHODID_SEND_DRAFT:
          serviceImpl.sendDraft((SendDraftRequest) request,
              (g<Message>) responseObserver);
          break;
        case METHODID_UNDO_SEND:
          serviceImpl.undoSend((UndoSendRequest) request,
              (g<Message>) responseObserver);
          break;
        case METHODID_LIST_UNSUBSCRIBE:
          serviceImpl.listUnsubscribe((ListUnsubscribeRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_CALENDAR_REPLY:
          serviceImpl.calendarReply((CalendarReplyRequest) request,
              (g<o>) responseObserver);
          break;
        // The cast targets the package's Thread message, not java.lang.Thread.
        case METHODID_GET_THREAD:
          serviceImpl.getThread((GetThreadRequest) request,
              (g<Thread>) responseObserver);
          break;
        case METHODID_GET_THREADS:
          serviceImpl.getThreads((GetThreadsRequest) request,
              (g<GetThreadsResponse>) responseObserver);
          break;
        case METHODID_LIST_THREADS:
          serviceImpl.listThreads((ListThreadsRequest) request,
              (g<ListThreadsResponse>) responseObserver);
          break;
        case METHODID_ANNOTATE_THREAD:
          serviceImpl.annotateThread((AnnotateThreadRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_MUTE_THREAD:
          serviceImpl.muteThread((MuteThreadRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_SNOOZE_THREAD:
          serviceImpl.snoozeThread((SnoozeThreadRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_UNSNOOZE_THREAD:
          serviceImpl.unsnoozeThread((UnsnoozeThreadRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_UPDATE_THREAD:
          serviceImpl.updateThread((UpdateThreadRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_START_SEARCH_SESSION:
          serviceImpl.startSearchSession((StartSearchSessionRequest) request,
              (g<o>) responseObserver);
          break;
        // This branch and the next cast to the same SearchRequest type. Only the id tells the two
        // search calls apart.
        case METHODID_SEARCH_MESSAGES:
          serviceImpl.searchMessages((SearchRequest) request,
              (g<SearchMessagesResponse>) responseObserver);
          break;
        case METHODID_SEARCH_THREADS:
          serviceImpl.searchThreads((SearchRequest) request,
              (g<SearchThreadsResponse>) responseObserver);
          break;
        case METHODID_GET_INTERACTIONS:
          serviceImpl.getInteractions((GetInteractionsRequest) request,
              (g<GetInteractionsResponse>) responseObserver);
          break;
        case METHODID_DELETE_INTERACTION:
          serviceImpl.deleteInteraction((DeleteInteractionRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_MSCK:
          serviceImpl.msck((MsckRequest) request,
              (g<o>) responseObserver);
          break;
        case METHODID_FORCE_SYNC:
          serviceImpl.forceSync((ForceSyncRequest) request,
              (g<o>) responseObserver);
          break;
        // The request is cast to o, the only branch whose request is not a dedicated type.
        case METHODID_SEND_BADGE_PUSH_NOTIFICATION:
          serviceImpl.sendBadgePushNotification((o) request,
              (g<SendBadgePushNotificationResponse>) responseObserver);
          break;
        case METHODID_ACK_PUSH_NOTIFICATION:
          serviceImpl.ackPushNotification((AckPushNotificationRequest) request,
              (g<o>) responseObserver);
          break;
        // An id with no case ends here. For example, a new METHODID_* constant registered in
        // bindService but not added to this switch fails on every call to that method.
        default:
          // AssertionError is an Error, not an Exception, so catch (Exception e) blocks further up
          // the call path do not catch it.
          throw new AssertionError();
      }
    }

    // The service has no streaming-request methods, so every id is rejected here.
    @java.lang.SuppressWarnings("unchecked")
    public g<Req> invoke(
        g<Resp> responseObserver) {
      // No case labels exist, so any id, including a valid unary one, ends in AssertionError. A
      // client-streaming or bidirectional method would need cases here as well as in the unary
      // invoke above.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Volatile is required for the double-checked build below. Without it, a thread that sees a
   * non-null reference could still see the object before its construction is complete.
   */
  private static volatile io.a.o serviceDescriptor;

  public static io.a.o getServiceDescriptor() {
    // The field is read once into a local. The fast path then costs one volatile read, and it
    // cannot see the field change between the null check and the return.
    io.a.o result = serviceDescriptor;
    if (result == null) {
      // The class object is the lock. Any other code that synchronizes on MailServiceGrpc.class
      // contends with this first build.
      synchronized (MailServiceGrpc.class) {
        // This second read is needed because another thread may have finished the build while this
        // one waited for the lock. Without it, two descriptors could be built and callers could
        // get different instances.
        result = serviceDescriptor;
        if (result == null) {
          // The descriptor is built lazily on the first call, and after that every caller gets
          // this same instance. Its method list must cover every descriptor bound in bindService,
          // since bindService starts from this object.
          serviceDescriptor = result = io.a.o.a(SERVICE_NAME)
              .a(METHOD_INITIAL_SYNC)
              .a(METHOD_INITIAL_SYNC_NEXT_BATCH)
              .a(METHOD_DELTA_SYNC)
              .a(METHOD_LIST_FOLDERS)
              .a(METHOD_GET_FOLDER)
              .a(METHOD_CREATE_FOLDER)
              .a(METHOD_RENAME_FOLDER)
              .a(METHOD_UPDATE_FOLDER)
              .a(METHOD_MOVE_FOLDER)
              .a(METHOD_DELETE_FOLDER)
              .a(METHOD_GET_MESSAGE)
              .a(METHOD_GET_MESSAGES)
              .a(METHOD_LIST_MESSAGES)
              .a(METHOD_CREATE_DRAFT)
              .a(METHOD_UPDATE_DRAFT)
              .a(METHOD_UPDATE_MESSAGE_FLAGS)
              .a(METHOD_BATCH_UPDATE_MESSAGE_FLAGS)
              .a(METHOD_SET_MESSAGE_FOLDERS)
              .a(METHOD_BATCH_SET_MESSAGE_FOLDERS)
              .a(METHOD_DELETE_MESSAGE)
              .a(METHOD_BATCH_DELETE_MESSAGE)
              .a(METHOD_TRASH_MESSAGE)
              .a(METHOD_ARCHIVE_MESSAGE)
              .a(METHOD_SEND_MESSAGE)
              .a(METHOD_SEND_DRAFT)
              .a(METHOD_UNDO_SEND)
              .a(METHOD_LIST_UNSUBSCRIBE)
              .a(METHOD_CALENDAR_REPLY)
              .a(METHOD_GET_THREAD)
              .a(METHOD_GET_THREADS)
              .a(METHOD_LIST_THREADS)
              .a(METHOD_ANNOTATE_THREAD)
              .a(METHOD_MUTE_THREAD)
              .a(METHOD_SNOOZE_THREAD)
              .a(METHOD_UNSNOOZE_THREAD)
              .a(METHOD_UPDATE_THREAD)
              .a(METHOD_START_SEARCH_SESSION)
              .a(METHOD_SEARCH_MESSAGES)
              .a(METHOD_SEARCH_THREADS)
              .a(METHOD_GET_INTERACTIONS)
              .a(METHOD_DELETE_INTERACTION)
              .a(METHOD_MSCK)
              .a(METHOD_FORCE_SYNC)
              .a(METHOD_SEND_BADGE_PUSH_NOTIFICATION)
              .a(METHOD_ACK_PUSH_NOTIFICATION)
              .a();
        }
      }
    }
    // Returns the cached instance on every call after the first.
    return result;
  }
}
