/*
 * Runs queued suspend jobs one at a time on the main thread, ordered by priority and then by
 * creation order. Callers enqueue jobs with addTask, addAsyncTask or addTasks, then call start,
 * which drains the sorted set until it is empty. An AsyncTask holds up the queue after its job
 * returns until the shared busy flag is cleared by releaseBusy, clearBusy or removeTasks.
 */
package org.c2h4.afei.beauty

import app.extensions.toJsonString
import com.blankj.utilcode.util.LogUtils
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaskDispatch {
    private var started = false

    /**
     * Written on the main thread and polled from a Default thread in AsyncTask.await, so each
     * write must be visible across threads.
     */
    @Volatile
    private var busy: Boolean = false

    private val taskSeq = AtomicLong()

    private val tasks = TreeSet<Task>()
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * With a name, drops every task of that name whatever its removable flag; without one, drops
     * only removable tasks, or all tasks when removable is true. The running task stays in the set
     * until its job ends, so it can be dropped too. Clearing busy lets a waiting AsyncTask resume.
     */
    fun removeTasks(name: String?=null,removable:Boolean=false) {
        val i=tasks.iterator()
        while (i.hasNext()){
            val task=i.next()
            if(name!=null){
                if(name==task.name){
                    i.remove()
                }
            }else {
                if(task.removable||removable)
                    i.remove()
            }
        }
        this.busy = false
    }

    fun clearBusy() {
        this.busy = false
    }

    fun addAsyncTask(
        name: String?,
        priority: Int,
        removable: Boolean,
        job: suspend AsyncTask.() -> Unit
    ) {
        addTasks(
            AsyncTask(
                name,
                priority,
                removable,
                job
            )
        )
    }

    @JvmStatic
    fun addTask(
        name: String?,
        priority: Int = Int.MAX_VALUE,
        removable: Boolean = true,
        job: suspend Task.() -> Unit
    ) {
        addTasks(Task(name, priority, removable, job))
    }

    fun addTasks(vararg task: Task) {
        tasks.addAll(task)
    }

    fun start() {
        // Only one drain loop runs at a time; started is reset when the set empties, so a later
        // start launches a new loop.
        if (started) {
            return
        }
        this.started = true
        scope.launch {
            while (isActive&&tasks.isNotEmpty()) {
                if (tasks.isNotEmpty()) {
                    val task = tasks.first()

                    withContext(Dispatchers.Main) {
                        LogUtils.dTag("AppTaskDispatch","开始执行任务:" + task.name + " - " + task,"queue:"+tasks.toJsonString())

                        task.job(task)

                        LogUtils.dTag("AppTaskDispatch","结束执行任务:" + task.name + " - " + task,"queue:"+tasks.toJsonString())
                    }

                    // The task is removed only after its job finishes, so tasks added meanwhile
                    // with lower priority values run next.
                    tasks.remove(task)
                }
            }
            started = false
        }
    }

    open class Task(
        val name: String?,
        private val priority: Int,
        val removable: Boolean,
        val job: suspend Task.() -> Unit
    ): Comparable<Task> {
        private val createdAt=System.currentTimeMillis()
        private val seq=taskSeq.getAndIncrement()

        /**
         * Lower priority values sort first; for example, 1 against 5 gives -4. Equal priority and
         * equal millisecond fall back to seq, so no two tasks compare equal and the TreeSet never
         * drops one as a duplicate.
         */
        override fun compareTo(other: Task): Int {
            return if(priority==other.priority){
                if(createdAt==other.createdAt) seq.compareTo(other.seq) else (createdAt-other.createdAt).toInt()
            }else priority-other.priority
        }

        fun removeOtherTasks() {
            removeTasks()
            LogUtils.dTag("Task","removeOtherTask")
        }
    }

    open class AsyncTask(
        name: String?,
        priority: Int,
        removable: Boolean,
        job: suspend AsyncTask.() -> Unit
    ) : Task(name, priority, removable, {
        if (this is AsyncTask) {
            busy = true
            job(this)
            this.await()
        }
    }) {
        // Spins until the busy flag is cleared or the coroutine is cancelled
        private suspend fun await(){
            withContext(Dispatchers.Default) {
                while (busy && this@withContext.isActive) {

                }
            }
        }

        fun releaseBusy() {
            clearBusy()
        }
    }
}
