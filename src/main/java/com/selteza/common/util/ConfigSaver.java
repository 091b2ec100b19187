/*
 * Writes configuration text to storage off the calling thread. saveConfig wraps its arguments in a
 * SaveTask and hands it to a one-thread executor, so saves run one at a time in submission order.
 * Each task asks its ConfigProvider for the text when it runs, not when it is queued. It then
 * writes the text to app-private storage plus shared preferences, or to an absolute path. After
 * shutdown the executor accepts no more tasks.
 */
package com.selteza.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.selteza.common.AppConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步配置保存类
 */
public class ConfigSaver
{
    /**
     * The single shared instance, created on the first call to getInstance or init.
     */
    private static ConfigSaver instance;

    /**
     * Core and maximum size 1 give one worker thread. The LinkedBlockingQueue has no capacity
     * bound, so saveConfig never blocks and tasks wait in FIFO order.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * 私有构造函数(单例)
     */
    private ConfigSaver()
    {
    }

    public final static ConfigSaver getInstance()
    {
        if (instance == null)
        {
            instance = new ConfigSaver();
        }

        return instance;
    }

    public final static void init()
    {
        getInstance();
    }

    /**
     * 执行保存配置
     */
    public final void saveConfig(Context context, int key, boolean isAbsolutePath, String savePath, ConfigProvider provider)
    {
        SaveTask task = new SaveTask(context, key, isAbsolutePath, savePath, provider);
        // Once shutdown has been called, the executor's default abort policy makes execute throw
        // RejectedExecutionException.
        executor.execute(task);
    }

    public final void shutdown()
    {
        executor.shutdown();
    }

    public static interface ConfigProvider {
        String getConfig();
    }

    public final static class SaveTask implements Serializable, Runnable
    {
        private static final long serialVersionUID = 1L;

        public final int configId;

        public final boolean useAbsolutePath;

        public final String filePath;

        public final ConfigProvider provider;

        /**
         * Held weakly so a queued task does not keep the context from being garbage collected;
         * writeConfig abandons the save if the context is already gone.
         */
        public final WeakReference<Context> contextRef;

        /**
         * 构造函数
         */
        public SaveTask(Context context, int key, boolean isAbsolutePath, String savePath, ConfigProvider provider)
        {
            this.contextRef = new WeakReference<Context>(context);
            this.configId = key;
            this.useAbsolutePath = isAbsolutePath;
            this.filePath = savePath;
            this.provider = provider;
        }

        @Override
        public final void run()
        {
            // Any exception, including an IOException from the file write, is printed here instead
            // of propagating out to the executor.
            try {
                writeConfig();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void writeConfig() throws IOException
        {
            // The provider is queried before the context check, so it runs even when the save is
            // then abandoned.
            final String config = provider.getConfig();

            if (this.contextRef == null || this.contextRef.get() == null) {
                Log.e(AppConfig.APP_NAME, "保存失败, ID=" + configId);
                return;
            }

            Context context = this.contextRef.get();

            // In private mode the text is stored under key "config" in a preferences file named
            // filePath. commit writes synchronously on this worker thread.
            if (!useAbsolutePath)
            {
                SharedPreferences.Editor editor =
                        context.getSharedPreferences(this.filePath,
                                Context.MODE_PRIVATE).edit();

                editor.putString("config", config);

                editor.commit();
            }

            // A null config skips the file write. In private mode, the preferences step above has
            // already run with the null value.
            if (config != null)
            {
                FileOutputStream output;

                if (!useAbsolutePath)
                {
                    // Private mode also writes the same text to an app-private file named
                    // filePath; MODE_PRIVATE replaces any existing contents.
                    output = context.openFileOutput(this.filePath,
                            Context.MODE_PRIVATE);
                }

                else
                {
                    output = new FileOutputStream(this.filePath);
                }

                // getBytes encodes with the platform default charset.
                FileUtils.write(output, config.getBytes());
                FileUtils.close(output);
            }
        }
    }
}
