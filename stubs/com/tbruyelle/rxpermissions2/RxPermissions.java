// Stand-in for RxPermissions, which no registry serves: asks the platform for the missing
// permissions through a headless fragment and answers, once the user has, whether every one of
// them is granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            RxPermissionsFragment fragment = new RxPermissionsFragment();
            activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            return fragment.answer;
        });
    }

    /** Asks the system and emits the user's answer, then takes itself away. */
    public static class RxPermissionsFragment extends Fragment {

        private final PublishSubject<Boolean> answer = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
