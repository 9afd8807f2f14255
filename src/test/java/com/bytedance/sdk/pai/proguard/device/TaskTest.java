/*
 * Runs two dependency tasks whose compute returns false and checks the task built on them.
 * Afterwards its result is false, its own compute never ran, and onComplete ran exactly once.
 */
package com.bytedance.sdk.pai.proguard.device;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Test
    public void aFailedDependencyCompletesTheTaskOnce() {
        // calls records compute and onComplete in order, so one assertion covers both which of
        // them ran and how many times.
        final List<String> calls = new ArrayList<>();
        Task first = new Task() {
            @Override
            public Boolean compute() {
                return false;
            }
        };
        Task second = new Task() {
            @Override
            public Boolean compute() {
                return false;
            }
        };
        Task task = new Task(first, second) {
            @Override
            public Boolean compute() {
                calls.add("compute");
                return true;
            }

            @Override
            public void onComplete() {
                calls.add("complete " + result);
            }
        };
        // Only the dependencies are executed; the dependent task is expected to be driven to
        // completion by them alone.
        first.execute();
        second.execute();

        assertEquals(Boolean.FALSE, task.result);
        assertEquals("[complete false]", calls.toString());
    }
}
