/*
 * Stores reminder tasks and a reminder log in one private SharedPreferences file, each as a JSON
 * array string under its own key. Every task change is read-modify-write: getAllTasks parses the
 * whole array, the list is edited, and saveAll serializes all of it back with apply. getInstance
 * keeps one shared instance bound to the application context and rebuilds it if a different one
 * arrives. getAll, findById, saveTask, update and deleteTask only forward to the main methods.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import model.ReminderTask;

/**
 * 定时提醒任务与提醒日志的本地存储：任务与日志各存为一个 JSON 数组字符串。
 */
public final class ReminderRepository {

    public static final String TAG = "==>ReminderRepository";
    public static final String PREFS_NAME = "reminder_task_store";
    public static final String KEY_TASKS = "tasks";
    public static final String KEY_LOGS = "logs";

    public static ReminderRepository instance;

    public final Context context;

    public ReminderRepository(Context context) {
        this.context = context;
    }

    public static synchronized ReminderRepository getInstance(Context context) {
        // Holding the application context rather than the caller's keeps an activity from being
        // retained by the static instance.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ReminderRepository(app);
        }
        return instance;
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new list on each call, so changes to it are stored only when passed to saveAll.
     * Null array entries are skipped; on an error the message is logged and the tasks read before
     * it are returned, possibly none.
     */
    public synchronized List<ReminderTask> getAllTasks() {
        List<ReminderTask> tasks = new ArrayList<>();
        try {
            // A missing key reads as "[]", giving an empty list on a fresh install.
            JSONArray array = new JSONArray(prefs().getString(KEY_TASKS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null) tasks.add(ReminderTask.fromJson(o));
            }
        } catch (Exception e) {
            Logger.error(TAG, "读取任务失败: " + e.getMessage());
        }
        return tasks;
    }

    public List<ReminderTask> getAll() {
        return getAllTasks();
    }

    public ReminderTask getTask(String taskId) {
        // A null id returns null at once instead of being compared.
        if (taskId == null) return null;
        for (ReminderTask task : getAllTasks()) {
            if (taskId.equals(task.id)) return task;
        }
        return null;
    }

    public ReminderTask findById(String taskId) {
        return getTask(taskId);
    }

    /** 按 id 替换已有任务，没有则追加到末尾。 */
    public synchronized void save(ReminderTask task) {
        List<ReminderTask> tasks = getAllTasks();
        // Matches by id, so a changed copy read earlier replaces the stored task in full; only the
        // first match is replaced.
        boolean found = false;
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).id.equals(task.id)) {
                tasks.set(i, task);
                found = true;
                break;
            }
        }
        if (!found) tasks.add(task);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next getAllTasks already sees the new list.
        saveAll(tasks);
    }

    public void saveTask(ReminderTask task) {
        save(task);
    }

    public void update(ReminderTask task) {
        save(task);
    }

    /**
     * An unknown id removes nothing and the unchanged list is still written back.
     */
    public synchronized void delete(String taskId) {
        List<ReminderTask> tasks = getAllTasks();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).id.equals(taskId)) {
                tasks.remove(i);
                break;
            }
        }
        saveAll(tasks);
    }

    public void deleteTask(String taskId) {
        delete(taskId);
    }

    /** 所有任务置为停止。 */
    public synchronized void stopAllTasks() {
        List<ReminderTask> tasks = getAllTasks();
        // Only the running flag changes; each task's other fields are written back as read.
        for (ReminderTask task : tasks) task.running = false;
        saveAll(tasks);
    }

    /**
     * If serialization fails nothing is written, so the previously stored array stays as it was.
     */
    public void saveAll(List<ReminderTask> tasks) {
        try {
            JSONArray array = new JSONArray();
            for (ReminderTask task : tasks) array.put(task.toJson());
            prefs().edit().putString(KEY_TASKS, array.toString()).apply();
        } catch (Exception e) {
            Logger.error(TAG, "保存任务失败: " + e.getMessage());
        }
    }

    /**
     * 记一条提醒日志。
     *
     * @param type open / close / normal
     */
    public synchronized void addLog(String msg, String type) {
        try {
            // Each call appends one entry to the stored array; the log only shrinks through
            // clearLog, which removes the key so the next addLog starts again from "[]".
            JSONArray logs = new JSONArray(prefs().getString(KEY_LOGS, "[]"));
            JSONObject log = new JSONObject();
            // Epoch milliseconds.
            log.put("time", System.currentTimeMillis());
            log.put("msg", msg);
            log.put("type", type);
            logs.put(log);
            prefs().edit().putString(KEY_LOGS, logs.toString()).apply();
        } catch (Exception e) {
            Logger.error(TAG, "记录日志失败: " + e.getMessage());
        }
        // Runs even when storing the entry failed, so the message still reaches the console log.
        Logger.info(TAG, msg);
    }

    public void clearLog() {
        prefs().edit().remove(KEY_LOGS).apply();
    }
}
