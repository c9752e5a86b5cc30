#!/bin/sh
# Android's Gradle plugin's part: AAR classes, resources and assets, Capacitor with its R classes.
set -e
npm install
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mvn -q dependency:build-classpath -Dmdep.outputFile=target/classpath
mkdir -p target/classes target/gen
for a in target/aar/*.aar; do
  unzip -qo "$a" -d "${a%.aar}"
  unzip -qo "${a%.aar}/classes.jar" -d target/classes
done
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' target/aar/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res \
  $(for r in target/aar/*/res; do echo -S $r; done) -A src/main/assets -A $C/assets \
  -I $(tr : '\n' <target/classpath | grep android-all) \
  -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages $P
javac -nowarn -d target/classes -cp target/classes:$(cat target/classpath) $(find $C/java target/gen -name '*.java')
