package com.instabug.bug.di;

import com.instabug.bug.cache.BugCache;
import com.instabug.bug.cache.BugStore;
import com.instabug.bug.cache.InMemoryBugCache;
import com.instabug.bug.cache.SqlBugCache;
import com.instabug.bug.configurations.BugConfigProvider;
import com.instabug.bug.configurations.BugConfigurations;
import com.instabug.bug.configurations.ReproConfigurationsHandler;
import com.instabug.bug.configurations.ReproConfigurationsImpl;
import com.instabug.bug.invocation.InvocationCache;
import com.instabug.bug.invocation.invoker.InvocationEventSource;
import com.instabug.bug.invocation.invoker.InvocationInvoker;
import com.instabug.bug.invocation.invoker.ScreenshotInvocationInvoker;
import com.instabug.bug.proactivereporting.FrustratingExperienceListener;
import com.instabug.bug.proactivereporting.ProactiveReportingHandler;
import com.instabug.bug.proactivereporting.configs.JsonConfigHandler;
import com.instabug.bug.proactivereporting.configs.ProactiveReportingConfigHandler;
import com.instabug.bug.proactivereporting.configs.ProactiveReportingConfigStore;
import com.instabug.bug.proactivereporting.configs.ProactiveReportingConfigsProvider;
import com.instabug.bug.userConsent.UserConsentCoordinator;
import com.instabug.bug.userConsent.UserConsentCoordinatorImpl;
import com.instabug.bug.userConsent.UserConsentManager;
import com.instabug.bug.userConsent.UserConsentManagerImpl;
import com.instabug.bug.userConsent.UserConsentPolicy;
import com.instabug.bug.userConsent.UserConsentRepository;
import com.instabug.bug.userConsent.UserConsentRepositoryImpl;
import com.instabug.bug.view.reporting.ReportingController;
import com.instabug.bug.view.reporting.ReportingCoordinator;
import com.instabug.bug.view.reporting.ReportingCoordinatorImpl;
import com.instabug.bug.view.reporting.ReportingRequest;
import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.WatchableSpansCacheDirectory;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.logscollection.DataWatcher;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.screenshot.analytics.ProductAnalyticsCollector;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.visualusersteps.ReproCapturingProxy;

public abstract class BugDependencies {
    public static BugCache bugCache;
    public static BugCache secondaryBugCache;
    public static BugStore bugStore;

    public static ReportingCoordinator reportingCoordinator;

    public static InvocationInvoker invocationInvoker;

    public static FrustratingExperienceListener proactiveReportingManager;

    public static ProductAnalyticsCollector analyticsCollector;

    public static UserConsentManager userConsentManager;

    public static UserConsentCoordinator userConsentCoordinator;

    public static BugCache getBugCache() {
        if (bugCache == null) {
            bugCache = new SqlBugCache();
        }
        return bugCache;
    }

    public static ReportingController getReportingController(ReportingRequest reportingRequest) {
        return getReportingCoordinator().getController(reportingRequest);
    }

    public static BugStore getBugStore() {
        if (bugStore == null) {
            bugStore = new BugStore();
        }
        return bugStore;
    }

    public static BugCache getSecondaryBugCache() {
        if (secondaryBugCache == null) {
            secondaryBugCache = new InMemoryBugCache();
        }
        return secondaryBugCache;
    }

    public static ProductAnalyticsCollector getProductAnalyticsCollector() {
        if (analyticsCollector == null) {
            analyticsCollector = new ProductAnalyticsCollector(CoreServiceLocator.getCommonAnalyticsCollector(), getBugConfigurationsProvider());
        }
        return analyticsCollector;
    }

    public static BugConfigurations getBugConfigurations() {
        return ReproConfigurationsHandler.INSTANCE;
    }

    public static BugConfigProvider getBugConfigurationsProvider() {
        return ReproConfigurationsImpl.INSTANCE;
    }

    public static ProactiveReportingConfigsProvider getProactiveReportingConfigsProvider() {
        return ProactiveReportingConfigStore.INSTANCE;
    }

    public static UserConsentManager getUserConsentManager() {
        if (userConsentManager == null) {
            userConsentManager = new UserConsentManagerImpl(getBugConfigurationsProvider());
        }
        return userConsentManager;
    }

    public static UserConsentCoordinator getUserConsentCoordinator() {
        if (userConsentCoordinator == null) {
            userConsentCoordinator = new UserConsentCoordinatorImpl(getUserConsentManager(), new UserConsentPolicy(getBugConfigurationsProvider()), getBugConfigurationsProvider());
        }
        return userConsentCoordinator;
    }

    public static UserConsentRepository getUserConsentRepository() {
        return new UserConsentRepositoryImpl();
    }

    public static FrustratingExperienceListener getProactiveReportingManager() {
        if (proactiveReportingManager == null) {
            proactiveReportingManager = new ProactiveReportingHandler(getProactiveReportingConfigsProvider());
        }
        return proactiveReportingManager;
    }

    public static DataWatcher getDataWatcher() {
        return CoreServiceLocator.getHubDataWatcher();
    }

    public static NetworkManager getNetworkManager() {
        return new NetworkManager();
    }

    public static JsonConfigHandler getJsonConfigHandler() {
        return ProactiveReportingConfigHandler.INSTANCE;
    }

    public static ReportingCoordinator getReportingCoordinator() {
        if (reportingCoordinator == null) {
            reportingCoordinator = new ReportingCoordinatorImpl(getUserConsentCoordinator());
        }
        return reportingCoordinator;
    }

    public static ReproCapturingProxy getReproCapturingProxy() {
        return CoreServiceLocator.getReproCompositeProxy();
    }

    public static WatchableSpansCacheDirectory getReproScreenshotsCacheDir() {
        return CoreServiceLocator.getReproScreenshotsCacheDir();
    }

    public static InvocationInvoker getInvocationInvoker() {
        if (invocationInvoker == null && BuildFieldsProvider.INSTANCE.isAtleastVersion34OrAbove()
                && InvocationCache.getInstance().isInvocationEventScreenShot()) {
            invocationInvoker = new ScreenshotInvocationInvoker(new InvocationEventSource(InvocationCache.getInstance()));
        }
        return invocationInvoker;
    }

    public static TaskDebouncer getTaskDebouncer() {
        return new TaskDebouncer(3000L);
    }
}
