#!/bin/sh
set -e
npm ci
mkdir -p target/classes/com/android/tools
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
echo "<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>$(
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.12.1 aar \
org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar org.robolectric android-all 14-robolectric-10818077 jar \
junit junit 4.13.2 jar)</dependencies></project>" > pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for f in lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf -- '-S %s ' lib/*/res) -S $C/res \
  -A ../src/main/assets -A $C/assets -I lib/android-all-*.jar -J classes -F app.apk --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
echo android_resource_apk=app.apk > classes/com/android/tools/test_config.properties
P=classes:../src/test/resources:$(ls lib/*.jar lib/*/classes.jar | paste -sd:)
javac -d classes -cp $P $(find ../src $C/java classes -name '*.java')
java -cp $P org.junit.runner.JUnitCore com.evlavex.yenebirr.MainActivityTest
