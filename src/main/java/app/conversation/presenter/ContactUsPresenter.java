/*
 * Drives the contact-us screen. The constructor builds one observable state per form element from
 * Settings2 values and the stored conversation record, wires them all to a ContactFormPresenter,
 * and registers this object as the gateway callback and a lifecycle listener. The gateway then
 * reports back through onConversationCreated, onError and onRefresh; these reset the progress
 * state, clear the draft and forward results to the view on the UI thread. The view is held
 * through a WeakReference, so each view call first checks viewRef.get(). setDraft changes and
 * persists the attachment on the serial worker rather than the UI thread.
 */
package app.conversation.presenter;

import com.helpshift.common.exception.RootAPIException;
import com.helpshift.widget.TextWidget;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import app.support.StringUtils;
import app.support.domain.api.Storage;
import app.support.conversation.dto.Draft;
import app.support.conversation.dto.TimedEntry;
import app.support.conversation.model.metadata.ConversationRecord;
import app.store.ComponentContainer;
import app.store.NotificationStore;
import app.support.core.task.AppContext;
import app.support.core.task.BaseTask;
import app.support.lifecycle.listener.LifecycleListener;
import h.d.conversationstate.ActiveState;
import h.d.conversationstate.ConversationState;
import h.d.conversationstate.CountedTextWidget;
import h.d.conversationstate.EmptyTextWidget;
import h.d.conversationstate.FlaggedTextWidget;
import h.d.conversationstate.MutedState;
import h.d.conversationstate.ReplyBoxPolicy;
import h.d.conversationstate.ReplyBoxState;
import support.core.config.settings.Settings2;
import support.core.conversation.gateway.ConversationGateway;

public class ContactUsPresenter implements ConversationGateway.GatewayCallback, LifecycleListener {
    public final AppContext dispatcher;
    public final Settings2 settings;
    public final ConversationGateway conversation;
    public final ReplyBoxPolicy formState;
    public final FlaggedTextWidget emailField;
    public final ContactFormPresenter formPresenter;
    public final EmptyTextWidget nameField;
    public final ConversationState draftField;
    public final MutedState loggedInFlag;
    public final CountedTextWidget prefillField;
    /**
     * Weak reference: get() returns null once the view has been collected, which every UI task
     * checks for.
     */
    public WeakReference<ContactView> viewRef;

    /**
     * Starts false; shouldShowSearch is the only reader in this class.
     */
    public boolean searchDismissed = false;

    @Override
    public void onRefresh() {
        dispatcher.runOnUiThread(new BaseTask() {
            @Override
            public void execute() {
                if (viewRef.get() != null) {
                    viewRef.get().refresh();
                }
            }
        });
    }

    @Override
    public void onError(final Exception error) {
        // The progress state is cleared on the calling thread before the UI task is posted, so the
        // form unlocks even when the view is gone or the error is not a RootAPIException.
        loggedInFlag.muted = false;
        loggedInFlag.notifyChanged();
        dispatcher.runOnUiThread(new BaseTask() {
            @Override
            public void execute() {
                // Only a RootAPIException reaches the view, as its exceptionType; any other
                // exception is dropped after the form unlocks.
                if (viewRef.get() != null && error instanceof RootAPIException) {
                    viewRef.get().showError(((RootAPIException) error).exceptionType);
                }
            }
        });
    }

    @Override
    public void onConversationCreated(final long conversationId) {
        // A successful create ends the progress state and drops the draft attachment in memory.
        // The stored draft is cleared as well.
        loggedInFlag.muted = false;
        loggedInFlag.notifyChanged();
        prefillField.c(null);
        draftField.attachments = null;
        draftField.notifyChanged();
        // setDraft(null) repeats the null assignment on the serial worker, and it is this call
        // that writes the empty draft to storage.
        setDraft(null);

        dispatcher.runOnUiThread(new BaseTask() {
            @Override
            public void execute() {
                if (viewRef.get() != null) {
                    ContactView view = viewRef.get();
                    // Opening the new conversation needs gotoConversationAfterContactUs true and
                    // disableInAppConversation false; any other combination shows the started
                    // message and closes the screen.
                    if (settings.getBoolean("gotoConversationAfterContactUs") && !settings.getBoolean("disableInAppConversation")) {
                        view.openConversation(conversationId);
                    } else {
                        view.showConversationStartedMessage();
                        view.close();
                    }
                }
            }
        });
    }

    // Contact us, customer support
    public ContactUsPresenter(ComponentContainer container, AppContext appContext, ConversationGateway gateway, ContactView view) {
        // The blocks below must keep their order: the profile-form block reads the name and email
        // widgets, and the attach-button block reads draftField.
        this.dispatcher = appContext;
        this.settings = appContext.getSettings();
        this.conversation = gateway;

        CountedTextWidget prefillText;
        final ReplyBoxPolicy formState = new ReplyBoxPolicy(settings, conversation); this.formState = formState;
        {
            // prefill text
            CountedTextWidget widget = new CountedTextWidget(formState.settings.getMinimumDescriptionLength());

            // Description precedence: a stored entry with source 1 that is not stale, then the
            // gateway's own description (re-saved with tag 3), then the conversationPrefillText
            // setting (saved with tag 2), else an empty string.
            String text = formState.conversationInfo.getDescription();
            String local = "";
            String prefill = formState.settings.getString("conversationPrefillText");

            ConversationGateway info = formState.conversationInfo;
            Storage storage = info.storage;
            long id = info.user.localId;

            // The storage is cast to NotificationStore here and in every block below, so the
            // gateway's storage must be that store.
            TimedEntry entry = ((NotificationStore) storage).getNotificationInfo(id);

            if (entry != null && entry.source == 1) {
                local = entry.text;

                // text saved more than two hours ago is discarded
                long age = System.nanoTime() - entry.timestamp;
                // A negative age means the stored timestamp is later than the current nanoTime
                // reading, and that is treated as stale too. Otherwise 7201 seconds is discarded
                // and 7200 is kept; a stale entry also resets the stored description with tag 0.
                if (age < 0 || TimeUnit.NANOSECONDS.toSeconds(age) > 7200L) {
                    formState.conversationInfo.saveDescription("", 0);
                    local = "";
                }
            }

            if (!StringUtils.isEmpty(local)) {
                text = local;

            } else if (!StringUtils.isEmpty(text)) {
                formState.conversationInfo.saveDescription(text, 3);

            } else if (!StringUtils.isEmpty(prefill)) {
                text = prefill;
                formState.conversationInfo.saveDescription(prefill, 2);
            } else {
                text = "";
            }

            widget.c(text);
            prefillText = widget;
        }
        this.prefillField = prefillText;

        // name
        {
            EmptyTextWidget widget = new EmptyTextWidget();

            String local = null;

            if (!formState.settings.isAnonymous()) {
                // load name from local storage
                ConversationGateway info = formState.conversationInfo;
                Storage storage = info.storage;
                long id = info.user.localId;
                NotificationStore store = (NotificationStore) storage;
                // Synchronizes on the store for the record lookup, as the email and draft blocks
                // do; the record's author field feeds the name.
                synchronized (store) {
                    ConversationRecord record = store.dbHelper.getRecord(id);
                    local = record != null ? record.author : null;
                }
                if (StringUtils.isEmpty(local)) {
                    // fall back to the user's name
                    local = info.user.name;
                }
            } else {
                // hide and hardcode name
                local = "Anonymous";
            }
            widget.c(local);
            nameField = widget;
        }

        // email
        {
            final FlaggedTextWidget widget = new FlaggedTextWidget();

            String local = null;

            // With fullPrivacy on, selected is left unchanged. Otherwise the email is required
            // when requireNameAndEmail is set, or when both profileFormEnable and requireEmail are
            // set.
            if (!formState.settings.getBoolean("fullPrivacy")) {
                widget.selected = !formState.settings.getBoolean("fullPrivacy") && (
                        formState.settings.getBoolean("requireNameAndEmail") || (formState.settings.getBoolean(
                                "profileFormEnable") && formState.settings.getBoolean("requireEmail")));
            }

            // An anonymous user's email widget gets no stored value at all.
            if (!formState.settings.isAnonymous()) {
                // load email from local storage
                ConversationGateway info = formState.conversationInfo;
                Storage storage = info.storage;
                long id = info.user.localId;
                NotificationStore store = (NotificationStore) storage;
                synchronized (store) {
                    ConversationRecord record = store.dbHelper.getRecord(id);
                    // The email comes from the record's body field.
                    local = record != null ? record.body : null;
                }
                if (StringUtils.isEmpty(local)) {
                    // fall back to the user's email
                    local = info.user.email;
                }

                widget.c(local);
            }

            emailField = widget;
        }


        // draft
        {
            ConversationState widget = new ConversationState();

            // fullPrivacy discards any draft and also overwrites the stored draft with null under
            // the user's localId.
            if (formState.settings.getBoolean("fullPrivacy")) {
                widget.attachments = null;
                widget.notifyChanged();

                ConversationGateway info = formState.conversationInfo;
                Draft data = widget.attachments;
                Storage storage = info.storage;
                long id = info.user.localId;
                ((NotificationStore) storage).setNotificationState(id, data);

            } else {
                // load draft from storage
                ConversationGateway info = formState.conversationInfo;
                Storage storage = info.storage;
                long id = info.user.localId;
                NotificationStore store = (NotificationStore) storage;
                Draft draft = null;
                synchronized (store) {
                    ConversationRecord record = store.dbHelper.getRecord(id);
                    if (record != null) {
                        // record.state is cast to Draft, so whatever is stored there must be a
                        // Draft or null.
                        draft = (Draft) record.state;
                    }
                }
                widget.attachments = draft;
                widget.notifyChanged();

                // loaded is false while a create is already in progress, which later disables
                // attachment clicks.
                widget.loaded = !formState.conversationInfo.creatingConversation;
                widget.notifyChanged();
            }

            draftField = widget;
        }

        // progress state
        {
            MutedState widget = new MutedState();

            // The progress state starts muted if the gateway is already creating a conversation.
            widget.muted = formState.conversationInfo.creatingConversation;
            widget.notifyChanged();

            loggedInFlag = widget;
        }

        TextWidget name = nameField;
        TextWidget email = emailField;

        // name and email form
        ActiveState submitFlag;
        {
            ActiveState widget = new ActiveState();

            // fullPrivacy leaves active unset. Otherwise, with requireNameAndEmail off:
            // profileFormEnable true, hideNameAndEmail true, requireEmail false and a stored name
            // give false, while an empty name gives true. With hideNameAndEmail false, active
            // simply equals profileFormEnable.
            if (!formState.settings.getBoolean("fullPrivacy")) {
                boolean profileForm = formState.settings.getBoolean("profileFormEnable");
                boolean requires = formState.settings.getBoolean("hideNameAndEmail");

                boolean hasName = name.b().length() > 0;
                boolean hasEmail = email.b().length() > 0;

                // When requireNameAndEmail and hideNameAndEmail are both set, the form is active
                // exactly when the name or the email is empty, whatever profileFormEnable says.
                if (formState.settings.getBoolean("requireNameAndEmail") && requires) {
                    widget.active = !hasName || !hasEmail;
                } else {
                    widget.active = profileForm && (!requires ||
                                                    ((formState.settings.getBoolean("requireEmail") && !hasEmail) ||
                                                     !hasName));
                }
            }


            submitFlag = widget;
        }

        // attach image button
        ReplyBoxState sendEnabledToggle;
        {
            ReplyBoxState widget = new ReplyBoxState();

            // The button becomes visible only when files can be attached, no draft file is present
            // and no create is running; otherwise visible keeps its initial value.
            if (formState.canAttachFiles()) {
                Draft draft = draftField.attachments;

                if (StringUtils.isEmpty(draft == null || draft.filePath == null ? "" :
                                   draft.filePath)) {
                    widget.visible = !formState.conversationInfo.creatingConversation;
                }
            }
            widget.notifyChanged();

            sendEnabledToggle = widget;
        }

        ReplyBoxState anonymousToggle;
        {
            ReplyBoxState widget = new ReplyBoxState();

            // The start button is visible unless a create is already in progress.
            widget.visible = !formState.conversationInfo.creatingConversation;
            widget.notifyChanged();

            anonymousToggle = widget;
        }

        // Each pair below sets the listener and assigns the matching ContactFormPresenter field.
        // prefillField goes into nameWidget and nameField into messageWidget, so validateName and
        // validateMessage act on those widgets. submitFlag gets no listener.
        formPresenter = new ContactFormPresenter(view, appContext);

        prefillField.listener = formPresenter;
        formPresenter.nameWidget = prefillField;
        nameField.listener = formPresenter;
        formPresenter.messageWidget = nameField;
        emailField.listener = formPresenter;
        formPresenter.emailWidget = emailField;
        draftField.listener = formPresenter;
        formPresenter.draftField = draftField;
        anonymousToggle.listener = formPresenter;
        formPresenter.anonymousToggle = anonymousToggle;
        sendEnabledToggle.listener = formPresenter;
        formPresenter.sendEnabledToggle = sendEnabledToggle;
        loggedInFlag.listener = formPresenter;
        formPresenter.loggedInFlag = loggedInFlag;
        formPresenter.submitFlag = submitFlag;
        // The gateway keeps only a weak reference to this callback, so callbacks arrive only while
        // something else holds this presenter.
        this.conversation.callback = new WeakReference<>(this);
        appContext.getLifecycleNotifier().addListener(this);
        viewRef = new WeakReference<ContactView>(view);
        formPresenter.view = view;
    }

    /**
     * Runs on the serial worker: it sets the in-memory draft, notifies, and stores the draft under
     * the user's localId. A null draft writes null, which is how onConversationCreated clears
     * storage.
     */
    public void setDraft(final Draft draft) {
        AppContext ctx = dispatcher;
        BaseTask task = new BaseTask() {
            @Override public void execute() {
                draftField.attachments = draft;
                draftField.notifyChanged();

                ReplyBoxPolicy version = formState;
                ConversationState value = draftField;
                ConversationGateway outboundQueue = version.conversationInfo;
                Draft config = value.attachments;
                Storage storage = outboundQueue.storage;
                long key = outboundQueue.user.localId;

                ((NotificationStore) storage).setNotificationState(key, config);
            }
        };
        ctx.getSerialWorker().submit(task).start();
    }

    /**
     * Search is shown only when the showSearchOnNewConversation setting is on and searchDismissed
     * is still false.
     */
    public boolean shouldShowSearch() {
        return !searchDismissed && settings.getBoolean("showSearchOnNewConversation");
    }
}
