package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class FragmentHomeHomeBindingImpl extends FragmentHomeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.iv_weather, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.iv_flag, 13);
        sViewsWithIds.put(R.id.iv_add, 14);
        sViewsWithIds.put(R.id.rv_device, 15);
    }
    @NonNull
    private final android.widget.TextView tvPmLabel;
    @NonNull
    private final android.widget.TextView tvUnit;

    public FragmentHomeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPoint.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[2];
        this.tvUnit.setTag(null);
        this.tvPmLabel = (android.widget.TextView) bindings[7];
        this.tvPmLabel.setTag(null);
        this.refreshView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCurrentHome.setTag(null);
        this.tvHum.setTag(null);
        this.tvPm.setTag(null);
        this.tvTem.setTag(null);
        this.tvTemDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((cn.com.elbelio.main.fragment.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.com.elbelio.main.fragment.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentHome((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeBean>) object, fieldId);
            case 1 :
                return onChangeVmMessageStatisticsRes((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.MessageStatisticsRes>) object, fieldId);
            case 2 :
                return onChangeVmWeatherInfo((androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.WeatherInfoRes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentHome(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeBean> VmCurrentHome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMessageStatisticsRes(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.MessageStatisticsRes> VmMessageStatisticsRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWeatherInfo(androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.WeatherInfoRes> VmWeatherInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentHomeHomeName = null;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.HomeBean> vmCurrentHome = null;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.MessageStatisticsRes> vmMessageStatisticsRes = null;
        cn.com.elbelio.bean.res.MessageStatisticsRes vmMessageStatisticsResValue = null;
        java.lang.String vmWeatherInfoPm25 = null;
        boolean vmCurrentHomeHasLocation = false;
        boolean vmMessageStatisticsResHasUnRead = false;
        androidx.lifecycle.MutableLiveData<cn.com.elbelio.bean.res.WeatherInfoRes> vmWeatherInfo = null;
        cn.com.elbelio.bean.res.Realtime vmWeatherInfoRealtime = null;
        java.lang.String vmCurrentHomeValueHomeAddressImpl = null;
        java.lang.String vmWeatherInfoRealtimeText = null;
        java.lang.String vmWeatherInfoRealtimeRhImpl = null;
        java.lang.String vmWeatherInfoRealtimeUnitImpl = null;
        java.lang.String vmWeatherInfoRealtimeTempImpl = null;
        cn.com.elbelio.main.fragment.HomeVM vm = mVm;
        cn.com.elbelio.bean.res.HomeBean vmCurrentHomeValue = null;
        cn.com.elbelio.bean.res.WeatherInfoRes vmWeatherInfoValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.currentHome
                        vmCurrentHome = vm.getCurrentHome();
                    }
                    updateLiveDataRegistration(0, vmCurrentHome);


                    if (vmCurrentHome != null) {
                        // read vm.currentHome.getValue()
                        vmCurrentHomeValue = vmCurrentHome.getValue();
                    }


                    if (vmCurrentHomeValue != null) {
                        // read vm.currentHome.getValue().homeAddressImpl()
                        vmCurrentHomeValueHomeAddressImpl = vmCurrentHomeValue.homeAddressImpl();
                        // read vm.currentHome.getValue().getHome_name()
                        vmCurrentHomeHomeName = vmCurrentHomeValue.getHome_name();
                        // read vm.currentHome.getValue().hasLocation()
                        vmCurrentHomeHasLocation = vmCurrentHomeValue.hasLocation();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.messageStatisticsRes
                        vmMessageStatisticsRes = vm.getMessageStatisticsRes();
                    }
                    updateLiveDataRegistration(1, vmMessageStatisticsRes);


                    if (vmMessageStatisticsRes != null) {
                        // read vm.messageStatisticsRes.getValue()
                        vmMessageStatisticsResValue = vmMessageStatisticsRes.getValue();
                    }


                    if (vmMessageStatisticsResValue != null) {
                        // read vm.messageStatisticsRes.getValue().hasUnRead()
                        vmMessageStatisticsResHasUnRead = vmMessageStatisticsResValue.hasUnRead();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.weatherInfo
                        vmWeatherInfo = vm.getWeatherInfo();
                    }
                    updateLiveDataRegistration(2, vmWeatherInfo);


                    if (vmWeatherInfo != null) {
                        // read vm.weatherInfo.getValue()
                        vmWeatherInfoValue = vmWeatherInfo.getValue();
                    }


                    if (vmWeatherInfoValue != null) {
                        // read vm.weatherInfo.getValue().getPm25()
                        vmWeatherInfoPm25 = vmWeatherInfoValue.getPm25();
                        // read vm.weatherInfo.getValue().getRealtime()
                        vmWeatherInfoRealtime = vmWeatherInfoValue.getRealtime();
                    }


                    if (vmWeatherInfoRealtime != null) {
                        // read vm.weatherInfo.getValue().getRealtime().getText()
                        vmWeatherInfoRealtimeText = vmWeatherInfoRealtime.getText();
                        // read vm.weatherInfo.getValue().getRealtime().rhImpl()
                        vmWeatherInfoRealtimeRhImpl = vmWeatherInfoRealtime.rhImpl();
                        // read vm.weatherInfo.getValue().getRealtime().unitImpl()
                        vmWeatherInfoRealtimeUnitImpl = vmWeatherInfoRealtime.unitImpl();
                        // read vm.weatherInfo.getValue().getRealtime().tempImpl()
                        vmWeatherInfoRealtimeTempImpl = vmWeatherInfoRealtime.tempImpl();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.ivPoint, vmMessageStatisticsResHasUnRead);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, vmWeatherInfoRealtimeUnitImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPmLabel, vmWeatherInfoPm25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHum, vmWeatherInfoRealtimeRhImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTem, vmWeatherInfoRealtimeTempImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemDes, vmWeatherInfoRealtimeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvPmLabel, vmCurrentHomeHasLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmCurrentHomeValueHomeAddressImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentHome, vmCurrentHomeHomeName);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvPm, vmCurrentHomeHasLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentHome
        flag 1 (0x2L): vm.messageStatisticsRes
        flag 2 (0x4L): vm.weatherInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
