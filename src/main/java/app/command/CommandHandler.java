package app.command;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import app.drasalia.CallbackDispatcher;
import chain.ChainedResult;
import chain.Chains;
import chain.ResultChain;
import channel.Callback;
import common.Preconditions;
import app.health.workout.MappingDispatch;
import domain.CoreInstance;
import domain.Selector;
import domain.UseCase;
import exec.TaskExecutor;
import future.AsyncResult;
import app.media.dispatch.MultiTypeHandler;
import kotlin.collections.CollectionsKt;
import logging.Logger;
import provider.Entry;
import provider.Registry;
import provider.VoidValue;
import result.Result;
import setup.InitStep;
import sync.SharedState;
import app.task2.DispatchRunnable;
import app.browse.FileSendTask;
import util.HexUtil;

/**
 * Runs one incoming call by the kind fixed at construction. Every branch except kind 0 sends its
 * reply before handle returns, whether the work succeeds or fails.
 */
public final class CommandHandler implements Callback {
    public final int kind;

    public final ProviderApi repo;

    /**
     * The kind picks the branch. 0 starts or reuses the shared setup, 1 queries availableOf, 2
     * binds, 3 checks a use case and 4 unbinds. Any other value releases the state.
     */
    public CommandHandler(ProviderApi api, int i) {
        this.kind = i;
        this.repo = api;
    }

    @Override
    public final void handle(Object obj, Result loader) {
        boolean found = true;
        switch (this.kind) {
            case 0: {
                ProviderApi api = this.repo;
                ReplyCallback callback = new ReplyCallback(loader, 7);
                Context context = api.host.context;
                VoidValue shared = VoidValue.shared;
                SharedState state = VoidValue.shared.state;
                AsyncResult pending;
                // The shared instance is created only once, guarded by the state's lock
                synchronized (state.lock) {
                    // A non-null future means an earlier call already began setup. This call then
                    // joins it instead of building a second CoreInstance.
                    pending = (ResultChain) state.future;
                    if (pending == null) {
                        CoreInstance core = new CoreInstance(context, null);
                        ResultChain configChain = ResultChain.from((AsyncResult) state.config);
                        InitStep initStep = new InitStep(core, 4);
                        ChainedResult initialized = Chains.transform(configChain, new CallbackDispatcher(initStep, 12), Preconditions.directExecutor());
                        // This is stored while the lock is still held, so every later caller finds
                        // the same chain and shares it.
                        state.future = initialized;
                        Chains.addCallback(initialized, new FileSendTask(state, core, context, 13), Preconditions.directExecutor());
                        pending = Chains.wrap(initialized);
                    }
                }
                MappingDispatch mapping = new MappingDispatch(8);
                Logger logger = new Logger(mapping, 26);
                TaskExecutor executor = Preconditions.directExecutor();
                ResultChain mapped = Chains.transform(pending, new MultiTypeHandler(logger, 14), executor);
                // The reply goes through the host context's main executor. So the callback runs
                // there, not on the thread that completed the chain.
                mapped.addListener(new DispatchRunnable(10, mapped, callback), Preconditions.mainExecutor(api.host.context));
                return;
            }
            case 1: {
                // obj is a list whose first element is the provider. The same layout holds for
                // every kind except 0.
                VoidValue provider = (VoidValue) ((List) obj).get(0);
                List list;
                try {
                    list = CollectionsKt.listOf(ProviderApi.availableOf(provider));
                } catch (Throwable th) {
                    // Failures are sent back as a three-element list and not thrown. A CommandException
                    // gives its code, message and details. Any other throwable gives its simple
                    // class name, its text, and its cause with the stack trace. Kinds 2, 3, 4 and
                    // the default branch use the same shape.
                    if (th instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) th;
                        values[0] = error.code;
                        values[1] = error.message;
                        values[2] = error.details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                HexUtil.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                // The reply is sent on success and on failure alike, so the caller always gets an
                // answer.
                loader.reply(list);
                return;
            }
            case 2: {
                ProviderApi api = this.repo;
                List list = (List) obj;
                VoidValue provider = (VoidValue) list.get(0);
                // The expected layout is the provider, then the selector, then the list of use
                // cases.
                Selector selector = (Selector) list.get(1);
                List useCases = (List) list.get(2);
                List list2;
                try {
                    list2 = CollectionsKt.listOf(api.bind(provider, selector, useCases));
                } catch (Throwable th) {
                    if (th instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) th;
                        values[0] = error.code;
                        values[1] = error.message;
                        values[2] = error.details;
                        list2 = CollectionsKt.listOf(values);
                    } else {
                        list2 = CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                HexUtil.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                loader.reply(list2);
                return;
            }
            case 3: {
                List list = (List) obj;
                VoidValue provider = (VoidValue) list.get(0);
                UseCase useCase = (UseCase) list.get(1);
                List list1;
                try {
                    // true when any registered entry matches the use case
                    Iterator iterator = ((Registry) provider.state.registry).entries().iterator();
                    // found starts true. A match falls through to the reply with it unchanged, so
                    // iteration stops at the first match.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object entry = iterator.next();
                            if (!((Entry) entry).matches(useCase)) {
                                continue;
                            }
                        } else {
                            // This is reached only when no entry matched, which includes an empty
                            // registry.
                            found = false;
                        }
                        list1 = CollectionsKt.listOf(found);
                        break;
                    }
                } catch (Throwable th) {
                    if (th instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) th;
                        values[0] = error.code;
                        values[1] = error.message;
                        values[2] = error.details;
                        list1 = CollectionsKt.listOf(values);
                    } else {
                        list1 = CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                HexUtil.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                loader.reply(list1);
                return;
            }
            case 4: {
                List list = (List) obj;
                VoidValue provider = (VoidValue) list.get(0);
                List useCases = (List) list.get(1);
                List list2;
                try {
                    ProviderApi.unbind(provider, useCases);
                    // Unbind returns no value, so a list holding null signals success.
                    list2 = CollectionsKt.listOf(null);
                } catch (Throwable th) {
                    if (th instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) th;
                        values[0] = error.code;
                        values[1] = error.message;
                        values[2] = error.details;
                        list2 = CollectionsKt.listOf(values);
                    } else {
                        list2 = CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                HexUtil.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                loader.reply(list2);
                return;
            }
            default: {
                // Any kind outside 0 to 4 lands here and releases the provider's state.
                VoidValue provider = (VoidValue) ((List) obj).get(0);
                List list;
                try {
                    provider.state.release();
                    list = CollectionsKt.listOf(null);
                } catch (Throwable th) {
                    if (th instanceof CommandException) {
                        Object[] values = new Object[3];
                        CommandException error = (CommandException) th;
                        values[0] = error.code;
                        values[1] = error.message;
                        values[2] = error.details;
                        list = CollectionsKt.listOf(values);
                    } else {
                        list = CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                HexUtil.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                loader.reply(list);
                return;
            }
        }
    }
}
