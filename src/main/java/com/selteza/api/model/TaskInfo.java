/*
 * Reward task entry read by Gson. Tasks are ordered first by taskNo and then by id, so a sorted
 * list groups tasks that share a number. compareTo only casts its argument, and compareWith holds
 * all of the ordering rules.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 奖励任务详情
 */
public class TaskInfo implements Comparable {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("taskno")
    public int taskNo;
    @Expose
    @SerializedName("donatetime")
    public int donateTime;
    @Expose
    @SerializedName("taskname")
    public String taskName;
    @Expose
    @SerializedName("taskmark")
    public String taskMark;
    @Expose
    @SerializedName("status")
    public int status;

    /**
     * Any argument other than a TaskInfo throws ClassCastException. A null passes the cast and
     * reaches compareWith's null check.
     */
    @Override
    public int compareTo(Object another) {
        return compareWith((TaskInfo) another);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("id:").append(id);
        builder.append(",taskno:").append(taskNo);
        builder.append(",donatetime:").append(donateTime);
        builder.append(",taskname:").append(taskName);
        builder.append(",taskmark:").append(taskMark);
        builder.append(",status:").append(status);
        return builder.toString();
    }

    /**
     * Returns -1, 0 or 1, and a null argument gives -1. For example, taskNo 2 against 5 gives -1
     * without looking at id; equal taskNo 3 with id 7 against id 4 gives 1; equal taskNo and id
     * give 0.
     */
    public int compareWith(TaskInfo another) {
        if (another == null) {
            return -1;
        }
        // Compares with < and > instead of subtracting, so values such as Integer.MIN_VALUE cannot
        // overflow the result.
        if (taskNo < another.taskNo) {
            return -1;
        } else if (taskNo > another.taskNo) {
            return 1;
        } else {
            if (id < another.id) {
                return -1;
            } else if (id == another.id) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
