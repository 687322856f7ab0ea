/*
 * Gathers many small single-purpose implementations in one class, and kind selects the branch
 * taken in getFlagValue and getDigestInstance. It chooses between local and remote module
 * versions, creates JCA engines, reads typed flag values and makes a synchronous Binder call to
 * the app-set service that sends back results through a callback binder. It also hands out a new
 * single-thread executor on each get call. The only state is kind, which is fixed at construction.
 */
package app.background

import appset.AppSetApi
import appset.AppSetClient
import appset.AppSetIdCallback
import appset.AppSetService
import appset.ServiceParcels

import concurrency.ExecutorHolder

import connection.ServiceClient

import crypto.EngineFactory

import dynamite.ModuleChooser
import dynamite.ModuleSelection
import dynamite.ModuleVersionLookup
import dynamite.ModuleVersions

import factory.InstanceFactory

import flags.FlagSupplier

import inject.ValueProvider

import remote.RemoteInvocation

import style.FlaggedEntry

import tasks.TaskCompletion

import android.content.Context
import android.os.Looper
import android.os.Parcel

import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executors

import javax.crypto.KeyAgreement

class CompositeCallback(val kind: Int) : ModuleVersions, ModuleChooser, InstanceFactory, ValueProvider, ReceiveCustomerInfoCallback, FlagSupplier, EngineFactory, RemoteInvocation {

    /**
     * Fixes kind at 4, which falls into the else branch of both getFlagValue and
     * getDigestInstance, so this instance returns MessageDigest engines.
     */
    constructor(api: AppSetApi) : this(4)

    /**
     * Each call returns a new, empty, mutable list.
     */
    override fun newList(): Any {
        return ArrayList<Any>()
    }

    override fun onError(error: PurchasesError) {}

    /**
     * Each branch first fetches and casts an x.get() result and then discards it; a wrong type
     * throws ClassCastException. It then reads a static value and casts it to the branch's type.
     * Kinds 16, 19 and 27 narrow a Long with toInt, which keeps only the low 32 bits. Any kind
     * outside 15 to 28 returns the Boolean from the else branch.
     */
    override fun getFlagValue(): Any? {
        return when (kind) {
            15 -> {
                R2_2.x.get() as T2_2
                T2_2.a.a() as Long
            }
            16 -> {
                R2_2.x.get() as T2_2
                (T2_2.T.a() as Long).toInt()
            }
            17 -> {
                p3_2.x.get() as r3_2
                r3_2.b.a() as Boolean
            }
            18 -> {
                c3_2.x.get() as e3_2
                e3_2.a.a() as Boolean
            }
            19 -> {
                R2_2.x.get() as T2_2
                (T2_2.n.a() as Long).toInt()
            }
            20 -> {
                R2_2.x.get() as T2_2
                T2_2.j.a() as String?
            }
            21 -> {
                R2_2.x.get() as T2_2
                T2_2.Y.a() as Long
            }
            22 -> {
                R2_2.x.get() as T2_2
                T2_2.K.a() as Long
            }
            23 -> {
                R2_2.x.get() as T2_2
                T2_2.g.a() as Long
            }
            24 -> {
                R2_2.x.get() as T2_2
                T2_2.t.a() as Long
            }
            25 -> {
                R2_2.x.get() as T2_2
                T2_2.A.a() as Long
            }
            26 -> {
                R2_2.x.get() as T2_2
                T2_2.J.a() as Long
            }
            27 -> {
                R2_2.x.get() as T2_2
                (T2_2.V.a() as Long).toInt()
            }
            28 -> {
                R2_2.x.get() as T2_2
                T2_2.S.a() as Long
            }
            else -> {
                c3_2.x.get() as e3_2
                e3_2.c.a() as Boolean
            }
        }
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        val check = customerInfo.entitlements.all
        if(check.isEmpty())return
        for(entry in check){
            val value = entry.value
            if(value.isActive)break
        }
    }

    companion object {
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }

    override fun transactGetAppSetId(client: Any?, completion: Any?) {
        val connection: ServiceClient = client as AppSetClient
        val service = connection.getService() as AppSetService
        val callback = AppSetIdCallback(completion as TaskCompletion)
        val parcel = Parcel.obtain()
        // The token must come first, because the receiving side checks it before reading the rest
        // of the parcel.
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        val marker = ServiceParcels.initMarker
        // In the Parcel convention a 1 before an object marks it as present; the header below is
        // opened and closed with nothing written between.
        parcel.writeInt(1)
        android.support.v4.media.session.MetadataRepoLoaderCallback.finishObjectHeader(parcel, android.support.v4.media.session.MetadataRepoLoaderCallback.beginObjectHeader(parcel, 20293))
        // The callback is sent as a binder so the service can deliver its answer to the completion
        // asynchronously.
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()

        try {
            val binder = service.binder
            // Flags 0 makes this a blocking two-way call, and readException rethrows any exception
            // reported by the service.
            binder.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            // Both parcels are recycled even when the call throws, so neither may be used after
            // this method returns.
            parcel.recycle()
            reply.recycle()
        }
    }

    fun isFlagged(entry: Any?): Boolean {
        // Fails for null or for anything that is not a FlaggedEntry.
        return (entry as FlaggedEntry).flagged
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getDigestInstance(algorithm: String, provider: Provider?): Any? {
        // A null provider searches all installed providers; otherwise only the given one is asked.
        // Either way NoSuchAlgorithmException is thrown when the algorithm is unavailable for that type.
        return when(kind){
            // Kind 11 gives KeyAgreement, 12 gives KeyPairGenerator and any other kind gives
            // MessageDigest; callers must cast the Any? result to match.
            11 -> if(provider == null)KeyAgreement.getInstance(algorithm)
                  else KeyAgreement.getInstance(algorithm, provider)
            12 -> if(provider == null)KeyPairGenerator.getInstance(algorithm)
                  else KeyPairGenerator.getInstance(algorithm, provider)
            else -> if(provider == null)MessageDigest.getInstance(algorithm)
                    else MessageDigest.getInstance(algorithm, provider)
        }
    }

    override fun getLocalModuleVersion(context: Context?, moduleId: String?): Int {
        return ModuleVersionLookup.getLocalModuleVersion(context, moduleId)
    }

    fun mapCode(code: Int): Int {
        // For example, 7 maps to 6, and every other code, including 6, maps to 3.
        return if(code == 7) 6 else 3
    }

    override fun getModuleVersion(moduleId: String?, flag: Boolean, context: Context?): Int {
        return ModuleVersionLookup.getModuleVersion(moduleId, flag, context)
    }

    override fun chooseModule(context: Context?, moduleId: String?, versions: ModuleVersions?): ModuleSelection {
        val result = ModuleSelection()
        // A null versions argument throws NullPointerException here. The remote lookup is always
        // made with flag true.
        result.localVersion = versions!!.getLocalModuleVersion(context, moduleId)
        result.remoteVersion = versions.getModuleVersion(moduleId, true, context)
        val localVersion = result.localVersion
        val remoteVersion = result.remoteVersion
        // 0 when neither version exists, -1 when the local one is at least as new, else 1
        result.selection = if(localVersion == 0 && remoteVersion == 0) 0 else if(localVersion >= remoteVersion) -1 else 1
        return result
    }

    fun getSizeOf(entry: Any?): Int {
        return (entry as FlaggedEntry).size
    }

    override fun get(): Any {
        val service = Executors.newSingleThreadExecutor()
        // Every call creates a separate executor with its own worker thread instead of sharing
        // one.
        return ExecutorHolder(0, service)
    }
}
