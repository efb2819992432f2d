/*
 * Wires the app's providers once per process. The constructor builds factories from the
 * Application and wraps most of them in SingletonProvider.of. Each resulting provider is passed
 * into the factories built after it, so shared parts are created once. getInstance guards creation
 * with a class lock and afterwards returns the same ServiceLocator.
 */
package app.container;

import android.app.Application;
import android.content.Context;

import androidx.activity.result.ConsentParts;
import com.google.android.gms.internal.ads.ContextHolder;
import concurrent.Schedulers;
import defaults.ConsentDefaults;
import modules.ServiceModule;
import tasks.Scheduler;

public final class ServiceLocator {

    public final ServiceLocator self = this;

    public final ContextHolder contextHolder;

    public final Provider settingsProvider;

    public final Provider defaultsProvider;

    public final ServiceModule module;

    public final Provider adProvider;

    public final Provider dispatchProvider;

    public final ConsentProvider consentProvider;

    public final Provider managerProvider;

    public static ServiceLocator instance;

    public ServiceLocator(Application app) {
        // A null Application is rejected before any provider is built.
        if (app == null) {
            throw new NullPointerException("instance cannot be null");
        }

        ContextHolder contextHolder = new ContextHolder(app);
        this.contextHolder = contextHolder;

        SettingsFactory settingsFactory = new SettingsFactory(contextHolder, Context.MODE_PRIVATE);
        Provider configProvider = SingletonProvider.of(settingsFactory);
        this.settingsProvider = configProvider;

        Provider defaultsProvider =
                SingletonProvider.of(
                        ConsentDefaults.PROVIDER);
        this.defaultsProvider = defaultsProvider;

        ServiceModule module = new ServiceModule(23, this);
        this.module = module;
        Scheduler scheduler = Schedulers.DEFAULT;

        AdFactory adFactory = new AdFactory(module, scheduler);
        Provider adProvider = SingletonProvider.of(adFactory);
        this.adProvider = adProvider;

        // securityProvider, storeFactory and bundleFactory are passed on without
        // SingletonProvider.of, unlike the providers above.
        StorageFactory securityProvider = new StorageFactory(contextHolder);

        DefaultsFactory storeFactory = new DefaultsFactory(contextHolder, securityProvider, configProvider);

        Provider dispatchProvider = SingletonProvider.of(new androidx.appcompat.widget.ConfigFactory(20, scheduler));
        this.dispatchProvider = dispatchProvider;

        ConsentProvider consentProvider = new ConsentProvider(contextHolder, configProvider);
        this.consentProvider = consentProvider;

        // bundleFactory reads dispatchProvider, consentProvider and configProvider each time its
        // get() runs.
        BundleProvider bundleFactory = new BundleProvider(dispatchProvider, consentProvider, configProvider);

        ManagerFactory managerFactory = new ManagerFactory(contextHolder, defaultsProvider, settingsProvider, adProvider, storeFactory, bundleFactory, dispatchProvider);

        // Only the outer ConsentParts is cached; settingsProvider here is the same field assigned
        // from configProvider above.
        Provider managerProvider = SingletonProvider.of(new ConsentParts(settingsProvider, managerFactory, adProvider, 25, 0));

        this.managerProvider = managerProvider;
    }

    // Lazily creates the shared instance from the application context.
    public static ServiceLocator getInstance(Context context) {
        synchronized (ServiceLocator.class) {
            if (instance == null) {
                // The application context keeps the shared instance from holding an Activity; the
                // cast requires that context to be an Application.
                Application app = (Application) context.getApplicationContext();
                instance = new ServiceLocator(app);
            }
            return instance;
        }
    }
}
